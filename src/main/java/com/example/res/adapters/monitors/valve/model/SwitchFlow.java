/*
 * Holds one switching record for a device identified by imei: device name, switch time, flow,
 * total flow and status, all stored as strings. switchTime and totalFlow have getters only; the
 * other fields can also be set. Both flow values are text, so parse them before summing or
 * comparing.
 */
package com.example.res.adapters.monitors.valve.model;

import java.io.Serializable;

public class SwitchFlow implements Serializable {
    private String id;
    private String imei;
    private String deviceName;
    private String switchTime;
    private String flow;
    private String totalFlow;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getSwitchTime() {
        return switchTime;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
