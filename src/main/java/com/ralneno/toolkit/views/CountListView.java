/*
 * A vertical layout with a count label above a RecyclerView laid out in a list. The label shows
 * the total and shown counts and is rewritten whenever either is set; isLoadAll compares the two.
 */
package com.ralneno.toolkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CountListView extends LinearLayout {
    private final TextView text;
    private final RecyclerView recyclerView;
    private int totalNum;
    private int showNum;

    public CountListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        // The padding values are raw pixels, not scaled by density.
        text.setPadding(24, 12, 24, 12);
        addView(text);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Zero height with weight 1 lets the list fill the space left below the label.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        refreshText();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
        refreshText();
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
        refreshText();
    }

    public boolean isLoadAll() {
        // True once the shown count reaches the total: a total of 50 with 20 shown gives false,
        // and 50 shown gives true. While both are still 0 it is true.
        return showNum >= totalNum;
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getText() {
        return text;
    }

    private void refreshText() {
        text.setText("共 " + totalNum + " 条，已显示 " + showNum + " 条");
    }
}
