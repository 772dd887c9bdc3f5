/*
 * Holds one reading tied to a device by imei: the device name, insect name and count, temperature,
 * humidity and a data time, all as strings. id, imei, deviceName and humidity have setters; the
 * other fields have getters only.
 */
package com.example.res.adapters.monitors.insect;

import java.io.Serializable;

public class InsectSentiment implements Serializable {
    private String id;
    private String imei;
    private String deviceName;
    private String insectName;
    /**
     * The count is kept as text and is null until assigned, so parse and null-check it before any
     * numeric use.
     */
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

    public String getInsectNum() {
        return insectNum;
    }

    public String getTemperature() {
        return temperature;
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

}
