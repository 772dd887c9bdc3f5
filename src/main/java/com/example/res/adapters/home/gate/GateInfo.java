package com.example.res.adapters.home.gate;

import java.io.Serializable;

/**
 * 闸门 (计量箱)。
 */
public class GateInfo implements Serializable {
    private String id;
    private String meterBoxName;
    private String imei;
    private double gateSetOpenDegree;
    private double gateOpenDegree;
    private double waterLevel;
    private double instantFlow;
    private double totalFlow;
    private String runState;
    private String faultState;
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

    public void setGateSetOpenDegree(double gateSetOpenDegree) {
        this.gateSetOpenDegree = gateSetOpenDegree;
    }

    public double getGateOpenDegree() {
        return gateOpenDegree;
    }

    public void setGateOpenDegree(double gateOpenDegree) {
        this.gateOpenDegree = gateOpenDegree;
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

    public void setInstantFlow(double instantFlow) {
        this.instantFlow = instantFlow;
    }

    public double getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(double totalFlow) {
        this.totalFlow = totalFlow;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
