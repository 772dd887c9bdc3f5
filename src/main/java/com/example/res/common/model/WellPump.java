/*
 * Holds one well pump record with identity, device, location, state and audit fields. Every field
 * is a string except onlineState, so coordinates, times and states reach callers as text to be
 * parsed where needed. Accessors cover only part of the fields: lastOpenTime, operateValue and
 * remark have none here, and wellState, wellName, iotEquId, operateContent, createTime and
 * onlineState can only be read.
 */
package com.example.res.common.model;

public class WellPump {
    private String createBy;
    private String createTime;
    private String faultState;
    private String id;
    private String imei;
    private String iotEquId;
    private String lastOpenTime;
    private String lat;
    private String lng;
    /**
     * A long, unlike the other state fields, so it reads as 0 rather than null when never set.
     */
    private long onlineState;
    private String operateContent;
    private String operateValue;
    private String remark;
    private String tenantId;
    private String updateBy;
    private String updateTime;
    private String wellName;
    private String wellState;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWellState() {
        return wellState;
    }

    public String getFaultState() {
        return faultState;
    }

    public void setFaultState(String faultState) {
        this.faultState = faultState;
    }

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

    public String getIotEquId() {
        return iotEquId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public long getOnlineState() {
        return onlineState;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWellName() {
        return wellName;
    }

}
