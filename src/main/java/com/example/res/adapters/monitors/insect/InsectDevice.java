/*
 * Holds one insect record from a device: the device's id, imei and name, the insect's name and
 * count, an image url and a creation time. The count is a string, so callers parse it before
 * comparing or summing. Only id and imei have setters.
 */
package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

public class InsectDevice implements Serializable {
    private String id;
    private String imei;
    private String equName;
    private String insectName;
    private String insectNum;
    private String imgUrl;
    private String createTime;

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

    public String getEquName() {
        return equName;
    }

    public String getInsectName() {
        return insectName;
    }

    public String getInsectNum() {
        return insectNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

}
