/*
 * Describes one pile that belongs to a valve device. It holds its own id, the owning device id
 * (fabrId), an IMEI, a display name and a sort value kept as a string.
 */
package com.example.res.adapters.home.value.models;

import java.io.Serializable;

public class FabrDevicePile implements Serializable {
    private String id;
    private String fabrId;
    private String imei;
    private String pileName;
    /**
     * Kept as a string, so any sorting by it is text order unless the caller parses it.
     */
    private String sort;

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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPileName() {
        return pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
