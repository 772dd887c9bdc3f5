/*
 * Serializable holder for a per-device result: IMEI, status and message strings, plus longitude
 * and latitude kept as text, all read and written through plain accessors.
 */
package com.example.res.adapters.home.equips.model;

import java.io.Serializable;

public class EquipResult implements Serializable {
    private String imei;
    private String status;
    private String message;
    private String lng;
    private String lat;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
}
