/*
 * Binds camera rows for a list where every row owns its own video player. Each new holder gets a
 * player attached to the row's play view, stored as the view's tag and also kept in a list so all
 * players can be released together. On each bind the row's player is stopped, pointed at the
 * current camera's serial and channel, and flagged invalid when the service has expired.
 */
package com.example.res.adapters.home.video.monitorings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.res.R;
import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.utils.DateTime;
import com.example.res.utils.EzOpen.EZOpenSDKUtil;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;

import java.util.ArrayList;
import java.util.List;

public class MonitorCameraAdapter extends InfoAdapter<MonitorCamera> {
    /**
     * Every player created for a holder, kept so releasePlayer can reach all of them, including
     * ones whose rows are not currently bound.
     */
    private final List<EZOpenSDKUtil> players = new ArrayList<>();

    public MonitorCameraAdapter(Context context) {
        super(context);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_monitor_camera, parent, false);
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        EZOpenSDKUtil player = new EZOpenSDKUtil(mContext);
        player.initView(itemView.findViewById(R.id.playView));
        players.add(player);
        itemView.setTag(player);
        return new Holder(itemView, viewType);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        MonitorCamera c = getItem(position);
        // A state of "0" marks the camera expired and "1" nearly expired; any other value shows no
        // label.
        String state = DateTime.judgeInvalid(c.getViewDate());
        holder.show(c.getDeviceName(), "0".equals(state) ? "已过期" : "1".equals(state) ? "即将到期" : "",
                stateColor(false), "服务到期：" + c.getViewDate(), "云台控制");
        EZOpenSDKUtil player = (EZOpenSDKUtil) holder.itemView.getTag();
        // Holders are recycled, so the stream of the previously bound camera is stopped before the
        // player gets the new serial.
        player.stopPlay();
        player.setDeviceSerial(c.getDeviceNo(), channel(c));
        player.setIsInvalid("0".equals(state));
        holder.tvAction.setOnClickListener(v -> ActRouter.startAct(ActLibs.CAMERA_MONITOR_ACTIVITY, "Camera", c));
    }

    /**
     * A missing or non-numeric channel number falls back to 1: "3" gives 3, while null or "A"
     * gives 1.
     */
    public static int channel(MonitorCamera camera) {
        try {
            return Integer.parseInt(camera.getChannelNo());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void releasePlayer() {
        for (EZOpenSDKUtil player : players) player.release();
        players.clear();
    }
}
