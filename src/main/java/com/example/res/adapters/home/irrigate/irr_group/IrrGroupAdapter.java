/*
 * Shows the groups of one irrigation plan as read-only item_irr_row rows, reusing
 * IrrPlanAdapter.Holder to find views and fill text. Each row lists its valves' names and a valve
 * count. The group's start and end time are added only when planType is "1". setPlanType does not
 * redraw, so it must be called before rows bind for the time line to take effect.
 */
package com.example.res.adapters.home.irrigate.irr_group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.model.IrrigateGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.IrrPlanAdapter;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;

public class IrrGroupAdapter extends BaseRecyclerViewAdapter<IrrigateGroup, IrrPlanAdapter.Holder> {
    private String planType;

    public IrrGroupAdapter(Context context) {
        super(context);
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A vertical linear layout manager is installed only when the host RecyclerView has none,
        // so a manager set elsewhere is kept.
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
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
        IrrigateGroup group = getItem(position);
        StringBuilder info = new StringBuilder("阀门：");
        // Each valve name is followed by a space, so the list ends with a trailing space. An empty
        // device list leaves just the label.
        for (FabrDevice device : group.getDeviceList()) info.append(device.getDeviceName()).append(" ");
        if ("1".equals(planType)) info.append("\n时间：").append(group.getStartTime()).append(" ~ ").append(group.getEndTime());
        // No button texts are passed, so show hides all four row buttons.
        holder.show(group.getName(), group.getDeviceList().size() + "个", info.toString());
    }
}
