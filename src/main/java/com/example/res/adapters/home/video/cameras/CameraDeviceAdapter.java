/*
 * Lists monitoring cameras with an expiry state for each one and lets one row at a time be
 * expanded to show area, expiry date and an edit action. A tap on a row expands it and collapses
 * the row open before, or collapses itself if already open. opened is the shared state that every
 * bind reads to decide which row shows details.
 */
package com.example.res.adapters.home.video.cameras;

import android.content.Context;

import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.utils.DateTime;

public class CameraDeviceAdapter extends InfoAdapter<MonitorCamera> {
    private OnOperateListener listener;
    /**
     * The single expanded camera, or null. Rows compare against it by reference, so after the list
     * is replaced with new objects no row matches and all rows show collapsed.
     */
    private MonitorCamera opened;

    public CameraDeviceAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnOperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        MonitorCamera c = getItem(position);
        // The state string comes from the camera's view date: "0" gives the expired label, "1" the
        // expiring label and any other value the normal label.
        String state = DateTime.judgeInvalid(c.getViewDate());
        boolean open = c == opened;
        // A flag of "1" gives the video recorder label and any other value the 4G camera label.
        // The area, expiry and edit action are added only to the expanded row.
        holder.show(c.getDeviceName(), "0".equals(state) ? "已过期" : "1".equals(state) ? "即将到期" : "正常",
                stateColor("2".equals(state)),
                ("1".equals(c.getFlag()) ? "硬盘录像机" : "4G摄像头") + "    序列号：" + c.getDeviceNo() + "    通道：" + c.getChannelNo()
                        + (open ? "\n区域：" + c.getArea() + "\n服务到期：" + c.getViewDate() : ""),
                open ? "编辑" : null);
        // Calls the listener with no null check, so setOnItemClickListener must be called before
        // rows can be tapped.
        holder.tvAction.setOnClickListener(v -> listener.onEdit(c));
        holder.itemView.setOnClickListener(v -> {
            // The open flag was captured at bind time and is flipped here. Every row is then
            // redrawn so the row that was open before collapses.
            opened = open ? null : c;
            notifyDataSetChanged();
            // onShow is called only when a row is expanded, not when it collapses.
            if (!open) listener.onShow();
        });
    }
}
