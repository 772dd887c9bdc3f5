/*
 * Selection and refresh operations that screens call on a valve list without knowing the concrete
 * adapter.
 */
package com.example.res.adapters.home.value;

import com.example.res.adapters.home.value.models.FabrDevice;

public interface ValueInterface {
    /**
     * ValveAdapter returns the selected ids joined by commas.
     */
    String getSelectIds();

    void enableSelect(boolean enable);

    void refreshItem(FabrDevice device, boolean isRead);

    int getSelectNum();

    boolean isSelectAll();
}
