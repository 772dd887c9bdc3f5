/*
 * Serializable record of one gate device's identity, readings, state codes, location and
 * timestamps. Numeric readings are primitive doubles, so values never assigned read as 0.0. Codes,
 * coordinates and times stay as unparsed strings. Several fields have getters but no setters, so
 * code outside this class cannot assign them through a method.
 */
package com.example.res.adapters.home.gate;

import java.io.Serializable;

public class GateInfo implements Serializable {
    private String id;
    private String meterBoxName;
    private String imei;
    /**
     * Target opening, shown by GateAdapter with a percent sign; reads 0.0 when never assigned.
     */
    private double gateSetOpenDegree;
    /**
     * Measured opening, shown next to the target in the same percent format.
     */
    private double gateOpenDegree;
    private double waterLevel;
    private double instantFlow;
    private double totalFlow;
    /**
     * Run-state code. GateAdapter treats "1" as open and every other value, null included, as
     * closed.
     */
    private String runState;
    /**
     * Fault-state code. GateAdapter treats only "0" as no fault.
     */
    private String faultState;
    /**
     * Longitude and latitude are kept as strings rather than parsed numbers.
     */
    private String lng;
    private String lat;
    private String tenantId;
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeterBoxName() {
        return meterBoxName;
    }

    public void setMeterBoxName(String meterBoxName) {
        this.meterBoxName = meterBoxName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public double getGateSetOpenDegree() {
        return gateSetOpenDegree;
    }

    public double getGateOpenDegree() {
        return gateOpenDegree;
    }

    public double getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(double waterLevel) {
        this.waterLevel = waterLevel;
    }

    public double getInstantFlow() {
        return instantFlow;
    }

    public double getTotalFlow() {
        return totalFlow;
    }

    public String getRunState() {
        return runState;
    }

    public String getFaultState() {
        return faultState;
    }

    public void setFaultState(String faultState) {
        this.faultState = faultState;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
