/*
 * Shows a vertical list of text rows in a popup and reports which row was tapped. setItemList
 * rebuilds the rows from a list of strings. Each row's click closes the popup before passing the
 * row's position to the listener set with setOnClickListener.
 */
package com.example.res.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class MenuPopupWindow extends PopupWindow {
    public interface OnClickListener {
        void onClick(int index);
    }

    private final Context context;
    private final LinearLayout container;
    private OnClickListener onClickListener;

    public MenuPopupWindow(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setItemList(List<String> items) {
        // Earlier rows are cleared first, so a second call replaces the menu instead of appending;
        // an empty list leaves no rows.
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // A per-row copy of i for the lambda, so each row reports its own position in the
            // given list.
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(items.get(i));
            tv.setTextSize(15);
            tv.setPadding(48, 28, 48, 28);
            tv.setOnClickListener(v -> {
                dismiss();
                // The listener field is read at click time, so it can be set before or after the
                // items.
                if (onClickListener != null) onClickListener.onClick(index);
            });
            container.addView(tv);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
