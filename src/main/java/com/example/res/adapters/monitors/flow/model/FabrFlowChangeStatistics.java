package com.example.res.adapters.monitors.flow.model;

import java.io.Serializable;

/**
 * 流量变化统计。
 */
public class FabrFlowChangeStatistics implements Serializable {
    private String imei;
    private String deviceName;
    private String beforeFlow;
    private String afterFlow;
    private String changeFlow;
    private String changeTime;
    private String runCount;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBeforeFlow() {
        return beforeFlow;
    }

    public void setBeforeFlow(String beforeFlow) {
        this.beforeFlow = beforeFlow;
    }

    public String getAfterFlow() {
        return afterFlow;
    }

    public void setAfterFlow(String afterFlow) {
        this.afterFlow = afterFlow;
    }

    public String getChangeFlow() {
        return changeFlow;
    }

    public void setChangeFlow(String changeFlow) {
        this.changeFlow = changeFlow;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getRunCount() {
        return runCount;
    }

    public void setRunCount(String runCount) {
        this.runCount = runCount;
    }
}
