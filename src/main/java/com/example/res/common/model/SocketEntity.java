/*
 * Holds a device message as nine mutable fields with accessors: abnormalState, fabrId, a long
 * timestamp, tenantId, imei, subType, tip, mainType and deviceName. toString lists them in
 * declaration order, and no field depends on another.
 */
package com.example.res.common.model;

public class SocketEntity {

    private String abnormalState;
    private String fabrId;
    /**
     * A long that stays 0 until setCurrentTimeMillis is called, because this class never reads the
     * clock itself.
     */
    private long currentTimeMillis;
    private String tenantId;

    private String imei;
    /**
     * subType and mainType are separate plain strings, and nothing here checks that one matches
     * the other.
     */
    private String subType;
    private String tip;

    private String mainType;
    private String deviceName;


    public String getAbnormalState() {
        return abnormalState;
    }

    public void setAbnormalState(String abnormalState) {
        this.abnormalState = abnormalState;
    }

    public String getFabrId() {
        return fabrId;
    }

    public void setFabrId(String fabrId) {
        this.fabrId = fabrId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        // Strings print in single quotes with null shown as null, and currentTimeMillis prints as
        // a bare number.
        return "SocketEntity{" +
                "abnormalState='" + abnormalState + '\'' +
                ", fabrId='" + fabrId + '\'' +
                ", currentTimeMillis=" + currentTimeMillis +
                ", tenantId='" + tenantId + '\'' +
                ", imei='" + imei + '\'' +
                ", subType='" + subType + '\'' +
                ", tip='" + tip + '\'' +
                ", mainType='" + mainType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }
}
