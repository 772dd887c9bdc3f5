/*
 * Lists inspection records through InfoAdapter, showing the device display name, a normal or
 * abnormal state, and the inspection time and inspector as info. Tapping a row opens
 * PatrolDetailActivity with that record.
 */
package com.example.res.adapters.home.equips.patrol;

import android.app.Activity;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.wf.home.activities.devices.patrol.detail.PatrolDetailActivity;

public class PatrolRecordAdapter extends InfoAdapter<FabrDeviceInspection> {
    public PatrolRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        FabrDeviceInspection r = getItem(position);
        // Only an inspectionStatus of "0" reads as normal; null or other values show abnormal. The
        // row title comes from getEquNameImei index 1, so a missing name shows "未定义".
        boolean normal = "0".equals(r.getInspectionStatus());
        holder.show(r.getEquNameImei()[1], normal ? "正常" : "异常", stateColor(normal),
                "巡检时间：" + r.getInspectionTime() + "\n巡检人：" + r.getCreateBy(), null);
        holder.itemView.setOnClickListener(v -> PatrolDetailActivity.start(mContext, r));
    }
}
