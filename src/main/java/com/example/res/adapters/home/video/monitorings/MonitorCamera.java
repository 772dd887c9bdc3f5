/*
 * Describes one monitoring camera: ids, name, serial and channel numbers, a validation code, area,
 * a type flag, a service end date and the tenant id. All values are strings, and
 * CameraDeviceAdapter shows them in list rows.
 */
package com.example.res.adapters.home.video.monitorings;

import java.io.Serializable;

public class MonitorCamera implements Serializable {
    private String id;
    private String deviceName;
    private String deviceNo;
    private String channelNo;
    private String validateCode;
    private String area;
    /**
     * CameraDeviceAdapter shows "1" as a video recorder and any other value as a 4G camera.
     */
    private String flag;
    /**
     * The service end date. CameraDeviceAdapter derives the row's expiry state from it and shows
     * it in the expanded row.
     */
    private String viewDate;
    private String tenantId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
