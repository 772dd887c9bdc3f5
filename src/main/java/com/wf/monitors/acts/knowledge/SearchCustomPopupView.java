/*
 * Popup list of search entries. ListPopupView shows each SearchEntity by the text that label
 * returns, which is its search name.
 */
package com.wf.monitors.acts.knowledge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.res.common.model.SearchEntity;
import com.wf.monitors.base.ListPopupView;

public class SearchCustomPopupView extends ListPopupView<SearchEntity> {
    public SearchCustomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String label(SearchEntity item) {
        return item.getSearchName();
    }
}
