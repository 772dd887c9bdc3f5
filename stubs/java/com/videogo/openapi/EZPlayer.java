// Stand-in for the EZVIZ open SDK (com.videogo), not served by Maven Central.

package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private Handler handler;

    EZPlayer(EZOpenSDK sdk, String deviceSerial) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        return true;
    }

    /**
     * Plays no video; it only posts a success or error message to the handler right away, chosen
     * by whether a token and a serial are set.
     */
    public boolean startRealPlay() {
        if (!sdk.hasAccessToken()) {
            send(103, new ErrorInfo(400902, "accessToken异常或失效(400902)"));
        } else if (deviceSerial == null || deviceSerial.isEmpty()) {
            send(103, new ErrorInfo(120002, "设备不存在(120002)"));
        } else {
            send(102, null);
        }
        return true;
    }

    public boolean stopPlayback() {
        return true;
    }

    public boolean setDisplayRegion(int left, int top, int right, int bottom) {
        return true;
    }

    public void release() {
        handler = null;
    }

    private void send(int what, Object obj) {
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }
}
