/*
 * Lists device malfunction records through InfoAdapter, one per row. The title is the malfunction
 * name, the state is solved or unsolved, and the info lists the device name with its IMEI, the
 * type, the reason and the time. No action label or click handling is set.
 */
package com.example.res.adapters.home.equips.broken;

import android.content.Context;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.equips.repair.model.IotEquMalfunction;
import com.example.res.common.base.EquipType;

public class BreakEquipAdapter extends InfoAdapter<IotEquMalfunction> {
    public BreakEquipAdapter(Context context) {
        super(context);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        IotEquMalfunction m = getItem(position);
        // Only a status of "1" counts as solved; null or any other value shows unsolved. Null
        // fields in the info block appear as the text "null" through string concatenation.
        boolean solved = "1".equals(m.getStatus());
        holder.show(m.getMalName(), solved ? "已解决" : "未解决", stateColor(solved),
                "设备：" + m.getEquName() + "（" + m.getImei() + "）\n类型：" + EquipType.getTypeKey(m.getEquType())
                        + "\n原因：" + m.getReason() + "\n时间：" + m.getCreateTime(), null);
    }
}
