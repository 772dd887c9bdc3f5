/*
 * Wraps one EZOpenSDK live-view player behind an EZPlayView: the constructor initialises the SDK
 * library, initView binds the view, loads an access token and tracks the view's surface, and
 * setDeviceSerial creates the player that startPlay, stopPlay and zoom act on. Player events
 * arrive on a main-thread Handler, which ends the view's loading state, notifies OnPlayCallback
 * and, on token errors, fetches a new token and replays. The token is cached in SessionUtil so
 * later instances reuse it. While isInvalid is set, play presses from the view and token replays
 * become a stop plus a toast.
 */
package com.example.res.utils.EzOpen;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.example.res.common.base.SessionUtil;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.Api;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>描述：萤石云播放器</p>
 */
public class EZOpenSDKUtil {

    private static final String TAG = "EZOpenSDKUtil";
    private Context mContext;
    private EZOpenSDK ezOpenSdk;
    private EZPlayer ezPlayer;
    /**
     * Display region in parent coordinates, read from the view after layout in initView and
     * shifted by zoom.
     */
    private int left, top, right, bottom;
    private EZPlayView ezPlayView;
    /**
     * True from a play press on the view until the next success message; the handler checks it to
     * end the loading state.
     */
    private boolean isRequestPlay;
    private SurfaceHolder surfaceHolder;
    private boolean isInvalid;
    private static final String VIDEO_TOKEN = "VideoToken";
    private OnPlayCallback onPlayCallback;

    // 播放控制
    private final EZPlayView.OnControlListener onControlListener = new EZPlayView.OnControlListener() {
        @Override
        public void onPlay() {
            if (!isInvalid) {
                startPlay();
                isRequestPlay = true;
            } else {
                stopPlay();
                CustomToast.build(mContext).showMsg("该摄像头已欠费，请及时缴费后再观看");
            }
        }

        @Override
        public void onStop() {
            stopPlay();
        }
    };

    // 播放回调
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // These messages come from the player because setDeviceSerial passes this handler to each
        // new player; other message codes are ignored.
        switch (msg.what) {
            case 102: // 播放成功
                if (onPlayCallback != null) {
                    // Success ends loading whenever a callback is set, and again for a play
                    // pressed on the view; clearing isRequestPlay means a later failure leaves
                    // loading alone.
                    ezPlayView.stopLoading(true);
                    onPlayCallback.onSucceed();
                }
                if (isRequestPlay) {
                    isRequestPlay = false;
                    ezPlayView.stopLoading(true);
                }
                break;
            case 103: // 播放失败
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                // These two codes are handled as token failures: a fresh token is requested with
                // replay, and the early return skips the toast and onFailed.
                if (errorInfo.errorCode == 400902 || errorInfo.errorCode == 110002) { // 重新获取token后再播放
                    queryToken(true);
                    return false;
                } else {
                    if (mContext != null) {
                        String description = errorInfo.description != null ? errorInfo.description : "播放出错";
                        // Keeps only the text before the first parenthesis, e.g. "Device
                        // offline(2003)" becomes "Device offline".
                        if (description.contains("(")) {
                            description = description.substring(0, description.indexOf("("));
                        }
                        CustomToast.build(mContext).showMsg(description);
                    }
                    if (onPlayCallback != null) {
                        onPlayCallback.onFailed();
                    }
                    if (isRequestPlay) {
                        ezPlayView.stopLoading(false);
                    }
                }
                break;
        }
        return false;
    });

    // 监听surface状态回调
    private final SurfaceHolder.Callback sCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder is stored as well so a player created later in setDeviceSerial attaches
            // to the current surface.
            if (ezPlayer != null) ezPlayer.setSurfaceHold(holder);
            surfaceHolder = holder;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (ezPlayer != null) ezPlayer.setSurfaceHold(null);
            surfaceHolder = null;
        }
    };

    /**
     * initLib takes an Application, so the context's application context is cast; mContext is kept
     * for toasts.
     */
    public EZOpenSDKUtil(Context context) {
        this.mContext = context;
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib((Application) mContext.getApplicationContext(), VideoService.APP_KEY);
    }

    /**
     * Must run before setDeviceSerial, which uses the ezOpenSdk set here; getInstance also has to
     * come before refreshToken, which sets the token through it.
     */
    public void initView(EZPlayView ezPlayView) {
        this.ezPlayView = ezPlayView;
        ezOpenSdk = EZOpenSDK.getInstance();
        refreshToken();
        // post defers the read until the view is laid out; before that its edges are all zero.
        ezPlayView.post(() -> {
            left = ezPlayView.getLeft();
            right = ezPlayView.getRight();
            top = ezPlayView.getTop();
            bottom = ezPlayView.getBottom();
        });
        ezPlayView.setOnControlListener(onControlListener);
        // Taken right away so a player created before surfaceCreated fires still gets a holder.
        surfaceHolder = ezPlayView.getSurfaceView().getHolder();
        surfaceHolder.addCallback(sCallback);
    }

    // 使用AccessToken 初始化sdk
    private void refreshToken() {
        // 首先从本地获取
        String token = SessionUtil.getSession(VIDEO_TOKEN);
        // A cached token is used as is; only a missing or empty one triggers a request, and that
        // request does not replay.
        if (token != null && !token.isEmpty()) {
            ezOpenSdk.setAccessToken(token);
        } else {
            // 未获取到token 去申请token
            queryToken(false);
        }
    }

    /**
     * 设置设备serial
     *
     * @param deviceSerial  设备序列号
     * @param cameraChannel 设备通道号
     */
    public void setDeviceSerial(String deviceSerial, int cameraChannel) {
        // Switching cameras releases the old player first; the new one gets the handler and the
        // current holder, which may be null.
        if (ezPlayer != null) ezPlayer.release(); // 切换时释放
        ezPlayer = ezOpenSdk.createPlayer(deviceSerial, cameraChannel);
        ezPlayer.setHandler(handler);
        ezPlayer.setSurfaceHold(surfaceHolder);
    }

    /**
     * 设置是否欠费
     */
    public void setIsInvalid(boolean isInvalid) {
        this.isInvalid = isInvalid;
    }


    /**
     * 播放回调
     */
    public void setOnPlayCallback(OnPlayCallback onPlayCallback) {
        this.onPlayCallback = onPlayCallback;
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        if (ezPlayer != null) {
            // Loading stays on until the handler sees message 102 or 103, or stopPlay ends it.
            ezPlayer.startRealPlay();
            ezPlayView.startLoading();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (ezPlayer != null) {
            ezPlayer.stopPlayback();
            ezPlayView.stopLoading(false);
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        if (ezPlayer != null) {
            stopPlay();
            ezPlayer.release();
        }
    }

    /**
     * 显示区域各边坐标增加10
     */
    public void zoom() {
        // All four edges move by 10, so the region shifts rather than grows: (0, 0, 400, 300)
        // becomes (10, 10, 410, 310). A player must already exist from setDeviceSerial.
        left += 10;
        top += 10;
        right += 10;
        bottom += 10;
        ezPlayer.setDisplayRegion(left, top, right, bottom);
    }

    /**
     * 是否播放中
     */
    public boolean isPlaying() {
        // Reports the view's state, not the player's.
        return ezPlayView.isPlaying();
    }

    // 请求token
    private void queryToken(boolean isRePlay) {
        // Runs the request on the io scheduler and handles the reply on the main thread; only code
        // "200" stores the token, other codes are dropped and errors go to ExceptionHelper.
        Observable<ReturnEntity> result = Api
                .getInstance(VideoService.URL, VideoService.class)
                .getVideoToken(VideoService.APP_KEY, VideoService.APP_SECRET);
        result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if ("200".equals(entity.getCode())) {
                ezOpenSdk.setAccessToken(entity.getData().getAccessToken());
                SessionUtil.saveData(entity.getData().getAccessToken(), VIDEO_TOKEN);
                // Replay follows the same isInvalid check as a play press but does not set
                // isRequestPlay.
                if (isRePlay) {
                    if (!isInvalid) {
                        startPlay();
                    } else {
                        stopPlay();
                        CustomToast.build(mContext).showMsg("该摄像头已欠费，请及时缴费后再观看");
                    }
                }
            }
        }, ExceptionHelper::handleException).isDisposed();
    }

    /**
     * Called from the main-thread handler: onSucceed on message 102, onFailed on 103 except for
     * the two token codes.
     */
    public interface OnPlayCallback {
        void onSucceed();

        void onFailed();
    }
}
