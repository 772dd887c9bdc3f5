/*
 * Shows one IoT equipment per row through InfoAdapter: its name (or a placeholder when blank), its
 * online state, and an info block with number, type, optional voltage and location. When the
 * adapter's type equals Equip._4G, each row also gets a threshold action that opens
 * ThresholdDialog for that device. A tapped row and a completed threshold change are both reported
 * through the optional EquipClickListener.
 */
package com.example.res.adapters.home.equips._lora4G;

import android.content.Context;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.EquipType;
import com.example.res.staticField.Equip;

public class EquipsLora4GAdapter extends InfoAdapter<IotEquipment> {
    /**
     * Fixed at construction and compared with Equip._4G to decide whether rows show the threshold
     * action.
     */
    private final String type;
    private EquipClickListener equipClickListener;

    public EquipsLora4GAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setEquipClickListener(EquipClickListener equipClickListener) {
        this.equipClickListener = equipClickListener;
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        IotEquipment e = getItem(position);
        // A run state of "0" counts as online; any other value, null included, shows offline in
        // the valve_break colour.
        boolean online = "0".equals(e.getEquRunState());
        String name = e.getEquName() == null || e.getEquName().isEmpty() ? Equip.undefined : e.getEquName();
        // Voltage is appended on the same line only when it is non-null, so "12.3" adds "
        // 电压：12.3V". A null location leaves the 位置 label with nothing after it.
        holder.show(name, online ? "在线" : "离线", stateColor(online),
                "编号：" + e.getImei() + "\n类型：" + EquipType.getTypeKey(e.getRtuType())
                        + (e.getVoltage() == null ? "" : "    电压：" + e.getVoltage() + "V")
                        + "\n位置：" + (e.getLocation() == null ? "" : e.getLocation()),
                Equip._4G.equals(type) ? "阈值设置" : null);
        // The listener is attached on every bind, but when the action is null the label is GONE
        // and cannot be tapped. onThresholdSetting only fires once the dialog reports a successful
        // change.
        holder.tvAction.setOnClickListener(v -> new ThresholdDialog(mContext, e.getImei(), () -> {
            if (equipClickListener != null) equipClickListener.onThresholdSetting();
        }).show());
        holder.itemView.setOnClickListener(v -> {
            if (equipClickListener != null) equipClickListener.onItemClick(e);
        });
    }
}
