/*
 * Callback that receives the item a user picked, typed by that item.
 */
package com.ralneno.toolkit.classes;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
