package com.ralneno.toolkit.classes.Pop;

import com.ralneno.toolkit.model.KeyValueItem;

public interface OnItemClickListener<T> {

    void onItemClick(KeyValueItem<T> item);

    /**
     * The row's delete button was tapped (only shown when deleting is enabled).
     */
    default void onDelete(KeyValueItem<T> item) {
    }
}
