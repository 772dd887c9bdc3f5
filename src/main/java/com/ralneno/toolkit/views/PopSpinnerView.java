/*
 * A TextView that acts as a drop-down: it shows the key of the selected KeyValueItem and opens a
 * PopSpinner list anchored to itself on click. Picks in the popup, refreshItems, refreshItem and
 * setSelectValue all go through select, which updates the text and can notify the select listener.
 * Delete requests from the popup go to the delete listener. A right-hand arrow image turns to the
 * up arrow on open and back to the unselected image when the window regains focus.
 */
package com.ralneno.toolkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.classes.Pop.OnItemClickListener;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CompoundImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PopSpinnerView<T> extends TextView {
    public interface OnItemSelectListener<T> {
        void onSelected(KeyValueItem<T> item);
    }

    public interface OnDeleteListener<T> {
        void onDelete(KeyValueItem<T> item);
    }

    private final PopSpinner<T> popSpinner;
    private final CompoundImageUtil imageUtil;
    private List<KeyValueItem<T>> items = new ArrayList<>();
    /**
     * Null when the list is empty. It need not be an element of items, since refreshItem accepts
     * any item.
     */
    private KeyValueItem<T> selectItem;
    private OnItemSelectListener<T> onSelectListener;
    private OnDeleteListener<T> onDeleteListener;
    private boolean enableSelect = true;
    private boolean imageChange = true;
    private int unSelectImgId = R.drawable.toolkit_arrow_down;

    public PopSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popSpinner = PopSpinner.build(context);
        popSpinner.setOnItemClickListener(new OnItemClickListener<T>() {
            @Override
            public void onItemClick(KeyValueItem<T> item) {
                // Picks made in the popup always notify.
                select(item, true);
            }

            @Override
            public void onDelete(KeyValueItem<T> item) {
                if (onDeleteListener != null) onDeleteListener.onDelete(item);
            }
        });
        imageUtil = CompoundImageUtil.build(this).setSize(10, 6).setIconPadding(4).setLocation(CompoundImageUtil.Location.Right);
        imageUtil.setCompoundImage(unSelectImgId);
        setOnClickListener(v -> {
            // Clicks do nothing while selection is disabled or while there are no items.
            if (!enableSelect || items.isEmpty()) return;
            if (imageChange) imageUtil.setCompoundImage(R.drawable.toolkit_arrow_up);
            popSpinner.openPop(this);
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) imageUtil.setCompoundImage(unSelectImgId);
    }

    public PopSpinner<T> getPopSpinner() {
        return popSpinner;
    }

    public void refreshItems(List<KeyValueItem<T>> items) {
        refreshItems(items, false);
    }

    public void refreshItems(List<KeyValueItem<T>> items, boolean notify) {
        // The list is copied, so later edits to the caller's list do not reach the popup. A null
        // list becomes an empty one, which clears the selection and the text.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        popSpinner.setItems(this.items);
        select(this.items.isEmpty() ? null : this.items.get(0), notify);
    }

    public void refreshItem(KeyValueItem<T> item, boolean notify) {
        select(item, notify);
    }

    public void setSelectValue(String value) {
        for (KeyValueItem<T> item : items) {
            // Values are compared as strings, so an Integer value of 3 matches "3". The first
            // match is chosen and notified; with no match, the selection stays as it was.
            if (String.valueOf(item.getValue()).equals(value)) {
                select(item, true);
                return;
            }
        }
    }

    public KeyValueItem<T> getSelectItem() {
        return selectItem;
    }

    public void setOnSelectListener(OnItemSelectListener<T> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnDeleteListener(OnDeleteListener<T> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        // Setting a delete listener also turns on deletion in the popup.
        popSpinner.setEnableDelete(true);
    }

    public void setEnableSelect(boolean enableSelect) {
        this.enableSelect = enableSelect;
    }

    public void enableImageChange(boolean imageChange) {
        this.imageChange = imageChange;
    }

    public void setUnSelectImgId(@DrawableRes int unSelectImgId) {
        this.unSelectImgId = unSelectImgId;
        imageUtil.setCompoundImage(unSelectImgId);
    }

    public void refreshImgSize(int width, int height) {
        imageUtil.setSize(width, height).setCompoundImage(unSelectImgId);
    }

    private void select(KeyValueItem<T> item, boolean notify) {
        selectItem = item;
        setText(item == null ? "" : item.getKey());
        // The text is updated even when no notification is sent. A null item clears the text and
        // never notifies.
        if (notify && item != null && onSelectListener != null) onSelectListener.onSelected(item);
    }
}
