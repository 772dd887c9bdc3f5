/*
 * Shows one camera passed in the intent under "Camera". initView reads the camera and titles the
 * bar. initData prints the camera's serial, channel and service end date, then fetches a video
 * token and builds the player only inside that callback. The expired flag is computed once in
 * initData and used twice: by the player setup, and by control, which refuses direction commands
 * for an expired camera. The four direction buttons and the stop button send control requests by
 * camera id. onDestroy releases the player if one was created.
 */
package com.wf.home.activities.video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.adapters.home.video.monitorings.MonitorCameraAdapter;
import com.example.res.common.base.SessionUtil;
import com.example.res.R;
import com.example.res.network.MyApi;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.DateTime;
import com.example.res.utils.EzOpen.EZOpenSDKUtil;
import com.example.res.utils.EzOpen.EZPlayView;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.CustomToast;

public class CameraMonitorActivity extends BaseActivity implements BaseView {
    private MonitorCamera camera;
    private EZOpenSDKUtil player;
    private boolean expired;

    @Override
    protected View getContentView() {
        return getLayoutInflater().inflate(R.layout.activity_camera_monitor, null);
    }

    @Override
    public void initView() {
        hindActionBar();
        // camera may be null here, and every later method checks it before using it.
        camera = (MonitorCamera) getIntent().getSerializableExtra("Camera");
        ActionBarUtil.showLeftViewActionBar(this, camera == null ? "摄像头监控" : camera.getDeviceName());
    }

    @Override
    protected void initData() {
        if (camera == null) {
            CustomToast.build(this).showMsg("摄像头信息获取失败");
            return;
        }
        String state = DateTime.judgeInvalid(camera.getViewDate());
        // A state of "0" from judgeInvalid marks the service as expired. A state of "1" only adds
        // the near-expiry note in the text below, and any other value adds nothing.
        expired = "0".equals(state);
        ((TextView) findViewById(R.id.tvInfo)).setText("序列号：" + camera.getDeviceNo() + "    通道：" + camera.getChannelNo() + "\n服务到期："
                + camera.getViewDate() + (expired ? "（已过期，请及时续费）" : "1".equals(state) ? "（即将到期）" : ""));
        // The callback builds the player whether or not the token came back. A token is saved
        // under "VideoToken" only when the reply succeeded and carries a non-null result.
        ApiCall.call(MyApi.getInstance().getEZToken(SessionUtil.header()), this, entity -> {
            if (entity.isSuccess() && entity.getResult() != null) SessionUtil.saveData(entity.getResult(), "VideoToken");
            player = new EZOpenSDKUtil(this);
            player.initView((EZPlayView) findViewById(R.id.playView));
            // The channel given to the player comes from MonitorCameraAdapter.channel, not from
            // getChannelNo as in the info text above.
            player.setDeviceSerial(camera.getDeviceNo(), MonitorCameraAdapter.channel(camera));
            player.setIsInvalid(expired);
        });
    }

    @Override
    protected void initListener() {
        // The array order fixes the operate code: up sends "0", down "1", left "2" and right "3".
        int[] buttons = {R.id.btnUp, R.id.btnDown, R.id.btnLeft, R.id.btnRight};
        for (int i = 0; i < buttons.length; i++) {
            // operate is created inside the loop so that each listener captures its own value.
            String operate = String.valueOf(i);
            findViewById(buttons[i]).setOnClickListener(v -> control(operate));
        }
        findViewById(R.id.btnStop).setOnClickListener(v -> {
            // Stop bypasses control, so it is sent even when the camera is expired.
            if (camera != null) ApiCall.operate(MyApi.getInstance().stopControlCamera(SessionUtil.header(), camera.getId()), this, () -> {
            });
        });
    }

    private void control(String operate) {
        if (camera == null) return;
        if (expired) {
            CustomToast.build(this).showMsg("该摄像头已欠费，请及时缴费后再操作");
            return;
        }
        ApiCall.operate(MyApi.getInstance().controlCamera(SessionUtil.header(), camera.getId(), operate), this, () -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player stays null when the token callback never ran, for example when camera was null
        // and initData returned early.
        if (player != null) player.release();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startWait() {
        showProgressBar();
    }

    @Override
    public void stopWait() {
        hideProgressBar();
    }
}
