/*
 * Generic one-method callback that delivers the tapped item of type T.
 */
package com.example.res.adapters.home.others;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
