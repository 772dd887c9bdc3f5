// Stand-in for the EZVIZ open SDK (com.videogo), not served by Maven Central.

package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static EZOpenSDK instance;
    private String accessToken;

    /**
     * Ignores the app key and always reports success.
     */
    public static boolean initLib(Application application, String appKey) {
        if (instance == null) instance = new EZOpenSDK();
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    boolean hasAccessToken() {
        return accessToken != null && !accessToken.isEmpty();
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial);
    }
}
