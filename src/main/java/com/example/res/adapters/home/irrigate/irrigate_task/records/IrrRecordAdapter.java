/*
 * Read-only list of plan records that reuses IrrPlanAdapter's row layout, Holder, state labels and
 * description builder. Unlike IrrPlanAdapter it has no system-name lookup, so each row shows the
 * plan's own systemInfo, and it has no buttons or listener.
 */
package com.example.res.adapters.home.irrigate.irrigate_task.records;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.IrrPlanAdapter;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;

public class IrrRecordAdapter extends BaseRecyclerViewAdapter<FabrIrrigationPlan, IrrPlanAdapter.Holder> {
    public IrrRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public IrrPlanAdapter.Holder getViewHolder(View itemView, int viewType) {
        return new IrrPlanAdapter.Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_irr_row, parent, false);
    }

    @Override
    public void refreshContentView(IrrPlanAdapter.Holder holder, int position) {
        FabrIrrigationPlan plan = getItem(position);
        // No button texts are passed, so show hides all four buttons.
        holder.show(plan.getPlanName(), IrrPlanAdapter.getStateName(plan.getImplementFlag()), IrrPlanAdapter.describe(plan, plan.getSystemInfo()));
    }
}
