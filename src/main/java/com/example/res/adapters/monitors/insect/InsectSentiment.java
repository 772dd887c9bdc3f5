package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

/**
 * 虫情数据。
 */
public class InsectSentiment implements Serializable {
    private String id;
    private String imei;
    private String deviceName;
    private String insectName;
    private String insectNum;
    private String temperature;
    private String humidity;
    private String dataTime;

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

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }
}
