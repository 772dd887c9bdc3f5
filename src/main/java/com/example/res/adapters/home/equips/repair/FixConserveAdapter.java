/*
 * Lists repair and maintenance records through InfoAdapter with the device name, a handled or
 * pending state, and info giving the kind, number, an optional fault name and the time. Tapping a
 * row opens FillUpRepairActivity for that record.
 */
package com.example.res.adapters.home.equips.repair;

import android.content.Context;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.wf.home.activities.devices.repair.repair.FillUpRepairActivity;

public class FixConserveAdapter extends InfoAdapter<EquFixConserve> {
    public FixConserveAdapter(Context context) {
        super(context);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        EquFixConserve r = getItem(position);
        boolean done = "1".equals(r.getProgress());
        // A type of "0" is shown as maintenance (保养); any other value, null included, is treated
        // as repair (保修). Only a repair with a linked malfunction adds a fault line.
        boolean repair = !"0".equals(r.getType());
        holder.show(r.getEquName(), done ? "已处理" : "待处理", stateColor(done),
                (repair ? "保修" : "保养") + "    编号：" + r.getImei()
                        + (repair && r.getMalfunction() != null ? "\n故障：" + r.getMalfunction().getMalName() : "")
                        + "\n时间：" + r.getUpdateTime(), null);
        holder.itemView.setOnClickListener(v -> FillUpRepairActivity.start(mContext, r));
    }
}
