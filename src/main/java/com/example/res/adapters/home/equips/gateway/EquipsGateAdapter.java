/*
 * Lists gateways through InfoAdapter with their name, online state and IMEI, and always shows the
 * "刷新状态" (refresh status) action label. A row tap hands that gateway's IMEI to the optional
 * OnItemClickListener.
 */
package com.example.res.adapters.home.equips.gateway;

import android.content.Context;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.ralneno.toolkit.classes.OnItemClickListener;

public class EquipsGateAdapter extends InfoAdapter<WifiGatewayImei> {
    private OnItemClickListener<String> onItemClickListener;

    public EquipsGateAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        WifiGatewayImei g = getItem(position);
        // A gateway counts as online when runStatus is "1", unlike the "0" rule
        // EquipsLora4GAdapter applies to equipment run state; null reads as offline.
        boolean online = "1".equals(g.getRunStatus());
        holder.show(g.getGatewayName(), online ? "在线" : "离线", stateColor(online), "编号：" + g.getImei(), "刷新状态");
        // Only the IMEI string reaches the listener, not the gateway object.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(g.getImei());
        });
    }
}
