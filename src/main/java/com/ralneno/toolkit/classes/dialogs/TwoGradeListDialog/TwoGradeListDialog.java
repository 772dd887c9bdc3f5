/*
 * Shows GradeItem groups as a scrolling vertical list: each group becomes a bold header and each
 * of its children an indented, clickable row. Clicking a row reports that child to the listener
 * and dismisses the dialog. A child whose key matches the selected key is tinted and reported at
 * once while the list is built.
 */
package com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.base.BaseDialog;

import java.util.List;

public class TwoGradeListDialog extends BaseDialog {
    public interface OnItemSelectedListener {
        void onSelected(GradeItem item);
    }

    private LinearLayout container;
    /**
     * Counts child rows only; group headers are not counted.
     */
    private int itemCount;
    private OnItemSelectedListener onItemSelectedListener;

    public TwoGradeListDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ScrollView scrollView = new ScrollView(context);
        // The container exists only after getView has run, so setGradeItemList depends on that
        // call having happened first.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, 24, 0, 24);
        scrollView.addView(container);
        return scrollView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setGradeItemList(List<GradeItem> items) {
        setGradeItemList(items, null);
    }

    public void setGradeItemList(List<GradeItem> items, String selectedKey) {
        container.removeAllViews();
        itemCount = 0;
        for (GradeItem group : items) {
            TextView title = addText(group.getValue(), 48);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            for (GradeItem child : group.getChildren()) {
                itemCount++;
                TextView tv = addText(child.getValue(), 96);
                // With a null selectedKey, equals is false for every child, so nothing is tinted
                // or reported.
                boolean selected = child.getKey().equals(selectedKey);
                if (selected) tv.setTextColor(context.getColor(R.color.colorPrimary));
                tv.setOnClickListener(v -> {
                    select(child);
                    dismiss();
                });
                // Reports the preselected child during the build without dismissing, so the
                // listener must be set before this call to receive it.
                if (selected) select(child);
            }
        }
    }

    public int getItemCount() {
        return itemCount;
    }

    private TextView addText(String text, int paddingStart) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(15);
        // Children get 96 px of start padding against 48 for headers, which gives the two-level
        // indent.
        tv.setPadding(paddingStart, 20, 48, 20);
        container.addView(tv);
        return tv;
    }

    private void select(GradeItem item) {
        if (onItemSelectedListener != null) onItemSelectedListener.onSelected(item);
    }
}
