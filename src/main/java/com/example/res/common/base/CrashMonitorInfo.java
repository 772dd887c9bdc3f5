/*
 * Holds details of one app crash: software name, version, phone model, system version, crash time,
 * crash text and user name. Only versionName has a getter; versionName and userName have setters.
 */
package com.example.res.common.base;

public class CrashMonitorInfo {
    private String softwareName;
    private String versionName;
    private String phoneModel;
    private String systemVersion;
    private String crashTime;
    private String crashInfo;
    private String userName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
