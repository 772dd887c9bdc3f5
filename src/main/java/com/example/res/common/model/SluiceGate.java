/*
 * Holds one sluice device record as mutable fields: identifiers, audit strings, state strings,
 * coordinates, open-time counters and last-operation text, each exposed through a getter and a
 * setter. Unlike DarkTubes it has no numeric readings and no display-list methods, so toString is
 * its only derived output. Fields never set stay null, or 0 for the three long fields.
 */
package com.example.res.common.model;

/**
 * No equals or hashCode is declared, so comparison and hashing go by object identity even when
 * every field matches.
 */
public class SluiceGate {

    /**
     * Audit and time fields are plain strings stored as given, with no parsing or format check.
     */
    private String createBy;
    private String createTime;
    /**
     * equRunState is the only state field held as a long, while faultState, sluiceState and
     * switchStatus are strings.
     */
    private long equRunState;
    private String faultState;
    private String id;
    private String imei;
    private String iotEquId;
    /**
     * Both open-time counters are longs that start at 0, and this class does not keep them
     * consistent with lastOpenTime.
     */
    private long lastOpenSecond;
    private String lastOpenTime;
    /**
     * lat and lng are strings, so no numeric range is checked and any text, empty included, is
     * accepted.
     */
    private String lat;
    private String lng;
    /**
     * operateContent and operateValue are free-form strings, stored and returned unchanged.
     */
    private String operateContent;
    private String operateValue;
    private String remark;
    private String sluiceName;
    private String sluiceState;
    private String switchStatus;
    private String tenantId;
    private long totalOpenSecond;
    private String updateBy;
    private String updateTime;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getEquRunState() {
        return equRunState;
    }

    public void setEquRunState(long equRunState) {
        this.equRunState = equRunState;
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

    public void setIotEquId(String iotEquId) {
        this.iotEquId = iotEquId;
    }

    public long getLastOpenSecond() {
        return lastOpenSecond;
    }

    public void setLastOpenSecond(long lastOpenSecond) {
        this.lastOpenSecond = lastOpenSecond;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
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

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public String getOperateValue() {
        return operateValue;
    }

    public void setOperateValue(String operateValue) {
        this.operateValue = operateValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSluiceName() {
        return sluiceName;
    }

    public void setSluiceName(String sluiceName) {
        this.sluiceName = sluiceName;
    }

    public String getSluiceState() {
        return sluiceState;
    }

    public void setSluiceState(String sluiceState) {
        this.sluiceState = sluiceState;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public long getTotalOpenSecond() {
        return totalOpenSecond;
    }

    public void setTotalOpenSecond(long totalOpenSecond) {
        this.totalOpenSecond = totalOpenSecond;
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and longs are printed bare. A record that was never
        // filled prints null for every string and 0 for equRunState, lastOpenSecond and
        // totalOpenSecond.
        return "SluiceGate{" +
                "createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", equRunState=" + equRunState +
                ", faultState='" + faultState + '\'' +
                ", id='" + id + '\'' +
                ", imei='" + imei + '\'' +
                ", iotEquId='" + iotEquId + '\'' +
                ", lastOpenSecond=" + lastOpenSecond +
                ", lastOpenTime='" + lastOpenTime + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", operateContent='" + operateContent + '\'' +
                ", operateValue='" + operateValue + '\'' +
                ", remark='" + remark + '\'' +
                ", sluiceName='" + sluiceName + '\'' +
                ", sluiceState='" + sluiceState + '\'' +
                ", switchStatus='" + switchStatus + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", totalOpenSecond=" + totalOpenSecond +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
