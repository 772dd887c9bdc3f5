/*
 * RecyclerView adapter base with two lists. itemList holds everything loaded; showList holds what
 * filtrateItems keeps, and that is what the RecyclerView sees. Every change goes through
 * refreshView, which rebuilds showList and notifies a full data-set change. Subclasses supply the
 * row view, the holder and the binding. isShowAll compares the loaded count with a totalSize set
 * by callers, to tell whether paging has loaded everything.
 */
package com.ralneno.toolkit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected LayoutInflater inflater;

    /**
     * getItemList returns this live list. Edits made through it show only after refreshView.
     */
    private List<T> itemList = new ArrayList<>();
    private List<T> showList = new ArrayList<>();
    private int totalSize;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract VH getViewHolder(View itemView, int viewType);

    public abstract void refreshContentView(VH holder, int position);

    public abstract View getContentView(ViewGroup parent);

    protected List<T> filtrateItems(List<T> items) {
        return items;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(getContentView(parent), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // position indexes showList, as getItem does, not itemList.
        refreshContentView(holder, position);
    }

    @Override
    public int getItemCount() {
        return showList.size();
    }

    public T getItem(int position) {
        return showList.get(position);
    }

    public List<T> getItemList() {
        return itemList;
    }

    public List<T> getShowList() {
        return showList;
    }

    public void setItemList(List<T> items) {
        // Copied so later changes to the caller's list do not reach the adapter. null becomes an
        // empty list.
        itemList = items == null ? new ArrayList<>() : new ArrayList<>(items);
        refreshView();
    }

    public void addItems(List<T> items) {
        if (items != null) itemList.addAll(items);
        refreshView();
    }

    public void refreshView() {
        // The copy gives showList its own list even when the filter returns itemList itself, as
        // the default does.
        showList = new ArrayList<>(filtrateItems(itemList));
        notifyDataSetChanged();
    }

    public int getShowSize() {
        return showList.size();
    }

    public int getItemSize() {
        return itemList.size();
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Counts itemList, not the filtered list. Example: 20 loaded with totalSize 45 gives false.
     * totalSize starts at 0, so before setTotalSize this returns true even with nothing loaded.
     */
    public boolean isShowAll() {
        return itemList.size() >= totalSize;
    }
}
