/*
 * Serializable request body that pairs a device IMEI with a fabrIds string, built either empty and
 * filled through setters or with both values at once.
 */
package com.example.res.adapters.home.equips.equip_bind;

import java.io.Serializable;

public class IotBindValves implements Serializable {
    private String imei;
    private String fabrIds;

    public IotBindValves() {
    }

    public IotBindValves(String imei, String fabrIds) {
        this.imei = imei;
        this.fabrIds = fabrIds;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setFabrIds(String fabrIds) {
        this.fabrIds = fabrIds;
    }
}
