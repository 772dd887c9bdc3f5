/*
 * Records one flow change for a device identified by IMEI: the flow before and after, the change
 * amount, when it happened and a run count, all as strings.
 */
package com.example.res.adapters.monitors.flow.model;

import java.io.Serializable;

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

    public String getAfterFlow() {
        return afterFlow;
    }

    public String getRunCount() {
        return runCount;
    }

}
