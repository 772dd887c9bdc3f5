/*
 * Serializable holder for a state refresh, built with an ids string and a kind, whose kind and
 * imei can be read and written through accessors.
 */
package com.example.res.adapters.home.equips.model;

import java.io.Serializable;

public class StateRefresh implements Serializable {
    private String ids;
    private String kind;
    private String imei;

    public StateRefresh() {
    }

    public StateRefresh(String ids, String kind) {
        this.ids = ids;
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
