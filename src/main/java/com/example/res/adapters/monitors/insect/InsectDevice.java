package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

/**
 * 虫情测报灯识别记录。
 */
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

    public void setEquName(String equName) {
        this.equName = equName;
    }

    public String getInsectName() {
        return insectName;
    }

    public void setInsectName(String insectName) {
        this.insectName = insectName;
    }

    public String getInsectNum() {
        return insectNum;
    }

    public void setInsectNum(String insectNum) {
        this.insectNum = insectNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
