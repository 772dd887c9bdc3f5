/*
 * Shows operation records as a table in a RecyclerView, one horizontal LinearLayout row per item,
 * with cells filled from getCells. The item at position 0 is drawn as a bold header row that shows
 * column titles instead of its own values. getSheetData returns the same header-plus-rows grid as
 * lists of strings. Subclasses change the columns by overriding getCells.
 */
package com.example.res.adapters.user.records;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperateValveAdapter extends BaseRecyclerViewAdapter<OperateRecord, OperateValveAdapter.ViewHolder> {
    public OperateValveAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the column titles when header is true; otherwise returns the record's values in the
     * same five-column order. A null value is shown as empty text when bound.
     */
    protected String[] getCells(OperateRecord record, boolean header) {
        if (header)
            return titles(R.string.uc_col_device, R.string.uc_col_operate, R.string.uc_col_result, R.string.uc_col_operator, R.string.uc_col_time);
        return new String[]{record.getDeviceName(), record.getOperateContent(), record.getOperateResult(), record.getOperator(), record.getOperateTime()};
    }

    /**
     * Resolves each string resource id through the context and keeps the argument order.
     */
    protected String[] titles(int... ids) {
        String[] titles = new String[ids.length];
        for (int i = 0; i < ids.length; i++) titles[i] = mContext.getString(ids[i]);
        return titles;
    }

    /**
     * Returns null when there are fewer than two items, that is, no data row beyond the header at
     * position 0. Otherwise item 0 becomes the title row and each later item a value row, so 3
     * items give one title list and two data lists.
     */
    public List<List<String>> getSheetData() {
        if (getItemCount() < 2) return null;
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) rows.add(Arrays.asList(getCells(getItem(i), i == 0)));
        return rows;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        OperateRecord record = getItem(position);
        String[] cells = getCells(record, position == 0);
        // Rows are recycled, so cell views are added only until the row holds as many as this bind
        // needs. Existing cells are reused and refilled.
        LinearLayout row = (LinearLayout) holder.itemView;
        while (row.getChildCount() < cells.length) row.addView(inflater.inflate(R.layout.uc_item_cell, row, false));
        for (int i = 0; i < cells.length; i++) {
            TextView cell = (TextView) row.getChildAt(i);
            cell.setText(cells[i] == null ? "" : cells[i]);
            // Sets the typeface on every bind because a recycled row may have been the bold header
            // before.
            cell.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The header row and records without a location get a null listener, which also clears any
        // listener left on a recycled row. Other rows open the location page with the record
        // passed under "record".
        row.setOnClickListener(position == 0 || record.getHeaderLocation() == null ? null
                : v -> ActRouter.startAct(ActLibs.LOCATION_ACTIVITY, "record", record));
    }

    @Override
    public View getContentView(ViewGroup parent) {
        // Builds the row in code. LinearLayout's default horizontal orientation lays the cells
        // side by side, and the RecyclerView.LayoutParams make the row fill the list's width.
        LinearLayout row = new LinearLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public static class ViewHolder extends BaseViewHolder {
        ViewHolder(View itemView) {
            super(itemView, 0);
        }

        @Override
        protected void initContentView(View itemView) {
        }
    }
}
