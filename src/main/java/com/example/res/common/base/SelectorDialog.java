/*
 * Dialog that lists items of type T in a RecyclerView, one text row per item. A tap writes the
 * item's text into a bound TextView, notifies an optional listener and closes the dialog. The
 * adapter is created inside getView, so callers supply items through getAdapter after the view is
 * built.
 */
package com.example.res.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.OnItemClickListener;

public class SelectorDialog<T> extends BaseDialog {
    private final TextView bindTextView;
    /**
     * Assigned only in getView, so getAdapter returns null before that has run.
     */
    private ItemAdapter adapter;
    private OnItemClickListener<T> onItemSelectedListener;

    public SelectorDialog(Context context, TextView bindTextView) {
        super(context);
        this.bindTextView = bindTextView;
    }

    @Override
    public View getView() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter(context);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemClickListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public class ItemAdapter extends BaseRecyclerViewAdapter<T, ViewHolder> {
        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder getViewHolder(View itemView, int viewType) {
            return new ViewHolder(itemView);
        }

        @Override
        public void refreshContentView(ViewHolder holder, int position) {
            // Rows show String.valueOf(item), so T's toString sets the label and a null item shows
            // "null"; the cast needs the row layout's root to be a TextView.
            T item = getItem(position);
            ((TextView) holder.itemView).setText(String.valueOf(item));
            holder.itemView.setOnClickListener(v -> {
                // The text is set first, then the listener runs, then the dialog closes, so the
                // listener already sees the updated TextView.
                bindTextView.setText(String.valueOf(item));
                if (onItemSelectedListener != null) onItemSelectedListener.onItemClick(item);
                dismiss();
            });
        }

        @Override
        public View getContentView(ViewGroup parent) {
            return inflater.inflate(R.layout.uc_item_text, parent, false);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        ViewHolder(View itemView) {
            super(itemView, 0);
        }

        /**
         * Left empty because the row view itself is the only widget used.
         */
        @Override
        protected void initContentView(View itemView) {
        }
    }
}
