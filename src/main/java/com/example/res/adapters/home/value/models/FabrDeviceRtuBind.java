/*
 * Links a valve device to a device identified by IMEI, with an order value for the valve within
 * that binding. All fields are strings.
 */
package com.example.res.adapters.home.value.models;

import java.io.Serializable;

public class FabrDeviceRtuBind implements Serializable {
    private String id;
    private String fabrId;
    /**
     * Has a getter but no setter, so only deserialization or direct field access can fill it.
     */
    private String fabrOrder;
    private String imei;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFabrId() {
        return fabrId;
    }

    public void setFabrId(String fabrId) {
        this.fabrId = fabrId;
    }

    public String getFabrOrder() {
        return fabrOrder;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
