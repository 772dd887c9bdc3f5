/*
 * Shows live weather readings in a RecyclerView, one cell per RegisterItem with its value and unit
 * above its name. refreshItemList merges incoming items into the held list by key, replacing
 * matches in place and appending new ones, then redraws. The base adapter supplies inflation, item
 * lookup and view-holder creation through the overridden hooks.
 */
package com.example.res.adapters.monitors.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.res.R;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.List;

public class RealtimeWeatherAdapter extends BaseRecyclerViewAdapter<RegisterItem, RealtimeWeatherAdapter.Holder> {
    public RealtimeWeatherAdapter(Context context) {
        super(context);
    }

    /**
     * Uses a linear search for each incoming item, so n new items against m held cost up to n×m
     * key comparisons. For example, held [a/T, a/H] merged with [a/H', b/T] becomes [a/T, a/H',
     * b/T]. If one key appears twice in items, the second copy overwrites the first.
     */
    public void refreshItemList(List<RegisterItem> items) {
        List<RegisterItem> list = getItemList();
        for (RegisterItem item : items) {
            int index = -1;
            for (int i = 0; i < list.size() && index < 0; i++) {
                if (list.get(i).key.equals(item.key)) index = i;
            }
            if (index < 0) list.add(item);
            else list.set(index, item);
        }
        refreshView();
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_realtime_weather, parent, false);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        RegisterItem item = getItem(position);
        // Joins value and unit with no space. RegisterItem's constructor turns a null unit into an
        // empty string.
        holder.tvValue.setText(item.value + item.unit);
        holder.tvName.setText(item.name);
    }

    static class Holder extends BaseViewHolder {
        TextView tvValue, tvName;

        Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            tvValue = itemView.findViewById(R.id.tvValue);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
