/*
 * Drop-down popup that lists KeyValueItem keys under an anchor view. openPop rebuilds one row per
 * item, measures the content to size the popup, and shows it below the anchor with a horizontal
 * offset for the chosen alignment. Tapping a row reports it and closes the popup; the delete
 * button reports without closing. Settings take effect at the next openPop, and setItems alone
 * reopens a popup that is showing.
 */
package com.ralneno.toolkit.classes.Pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

public class PopSpinner<T> {
    public enum Location {
        Left, Center, Right
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;
    private final LinearLayout itemContainer;
    private List<KeyValueItem<T>> items = new ArrayList<>();
    /**
     * Applied in sp to both the key text and the delete button.
     */
    private int textSize = 14;
    private boolean enableDelete = false;
    private boolean fillWidth = true;
    private boolean fillHeight = false;
    /**
     * Caps the popup at this many row heights when there are more items. 0 means no cap.
     */
    private int showNum = 0;
    private Location location = Location.Left;
    private OnItemClickListener<T> onItemClickListener;
    private View anchor;

    private PopSpinner(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.toolkit_pop_spinner, null);
        itemContainer = contentView.findViewById(R.id.lyPopItems);
        // Focusable, so the back key closes it. The outside-touchable flag with a background lets
        // a touch outside close it too.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static <T> PopSpinner<T> build(Context context) {
        return new PopSpinner<>(context);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItems(List<KeyValueItem<T>> items) {
        // Copied, so later changes to the caller's list are not seen. A showing popup is closed
        // and reopened at the same anchor so its rows match.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        if (popupWindow.isShowing()) {
            dismiss();
            openPop(anchor);
        }
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public void setFillWidth(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    public void setFillHeight(boolean fillHeight) {
        this.fillHeight = fillHeight;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void openPop(View anchor) {
        // An empty list shows nothing and leaves the previous anchor unchanged.
        if (items.isEmpty()) return;
        this.anchor = anchor;
        refreshRows();
        int[] size = measure();
        popupWindow.setWidth(size[0]);
        popupWindow.setHeight(size[1]);
        popupWindow.showAsDropDown(anchor, getXOffset(size[0]), 0);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    private void refreshRows() {
        itemContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (KeyValueItem<T> item : items) {
            View row = inflater.inflate(R.layout.toolkit_item_pop_spinner, itemContainer, false);
            TextView tvKey = row.findViewById(R.id.tvPopKey);
            TextView btnDelete = row.findViewById(R.id.btnPopDelete);
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tvKey.setText(item.getKey());
            btnDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            btnDelete.setVisibility(enableDelete ? View.VISIBLE : View.GONE);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(item);
                dismiss();
            });
            // Does not close the popup. A caller can refresh the rows through setItems.
            btnDelete.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onDelete(item);
            });
            itemContainer.addView(row);
        }
    }

    /**
     * Returns {width, height}. Width is the anchor's width when fillWidth is set, otherwise the
     * content's natural width. Height is MATCH_PARENT with fillHeight, otherwise showNum rows plus
     * padding when capped, otherwise WRAP_CONTENT.
     */
    private int[] measure() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthSpec = fillWidth ? View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.EXACTLY) : unspecified;
        contentView.measure(widthSpec, unspecified);
        int width = fillWidth ? anchor.getWidth() : contentView.getMeasuredWidth();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (fillHeight) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (showNum > 0 && items.size() > showNum) {
            // Uses the first row's height for every row. Example: 40-px rows, showNum 3, five
            // items and 8 px padding top and bottom give 136.
            int rowHeight = itemContainer.getChildAt(0).getMeasuredHeight();
            height = rowHeight * showNum + contentView.getPaddingTop() + contentView.getPaddingBottom();
        }
        return new int[]{width, height};
    }

    /**
     * Example: a 300-px anchor and a 200-px popup give 100 for Right, 50 for Center and 0 for
     * Left. A popup wider than the anchor gets a negative offset and extends left.
     */
    private int getXOffset(int width) {
        switch (location) {
            case Right:
                return anchor.getWidth() - width;
            case Center:
                return (anchor.getWidth() - width) / 2;
            default:
                return 0;
        }
    }
}
