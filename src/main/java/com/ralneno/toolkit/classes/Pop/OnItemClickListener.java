/*
 * Callback for PopSpinner rows. onItemClick handles a chosen row. onDelete handles its delete
 * button and does nothing unless overridden.
 */
package com.ralneno.toolkit.classes.Pop;

import com.ralneno.toolkit.model.KeyValueItem;

public interface OnItemClickListener<T> {
    void onItemClick(KeyValueItem<T> item);

    default void onDelete(KeyValueItem<T> item) {
    }
}
