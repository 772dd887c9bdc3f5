/*
 * Holds one spore record from a device: the device's id, imei and name, the spore name and count,
 * an image url and a creation time, all as strings. Only id and imei have setters, and sporeNum
 * must be parsed before numeric use.
 */
package com.example.res.adapters.monitors.spore;

import java.io.Serializable;

public class SporeDevice implements Serializable {
    private String id;
    private String imei;
    private String equName;
    private String sporeName;
    private String sporeNum;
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

    public String getSporeName() {
        return sporeName;
    }

    public String getSporeNum() {
        return sporeNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

}
