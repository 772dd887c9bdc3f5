/*
 * Lists pump monitoring readings in a vertical list, one row per PumpMonitor showing its group,
 * name, and value with unit. A click listener, when set before rows bind, receives the tapped
 * monitor.
 */
package com.example.res.adapters.monitors.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.others.OnItemClickListener;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

public class PumpMonitorAdapter extends BaseRecyclerViewAdapter<PumpMonitor, PumpMonitorAdapter.Holder> {
    private OnItemClickListener<PumpMonitor> listener;

    public PumpMonitorAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<PumpMonitor> listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A layout manager set by the caller is kept; a linear one is added only when missing.
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_pump_monitor, parent, false);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        PumpMonitor monitor = getItem(position);
        holder.tvGroup.setText(monitor.group);
        holder.tvName.setText(monitor.name);
        // Null parts become empty text around the single space: value "0.35" with unit "MPa" shows
        // "0.35 MPa", and both null show just " ".
        holder.tvValue.setText((monitor.value == null ? "" : monitor.value) + " " + (monitor.unit == null ? "" : monitor.unit));
        // The listener is read at bind time, so a listener set later only applies after rows
        // rebind; with none, the recycled row's old click handler is cleared.
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onItemClick(monitor));
    }

    /**
     * Looks up the three text views once per row so binding does not search the layout again.
     */
    static class Holder extends BaseViewHolder {
        TextView tvGroup, tvName, tvValue;

        Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            tvGroup = itemView.findViewById(R.id.tvGroup);
            tvName = itemView.findViewById(R.id.tvName);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
