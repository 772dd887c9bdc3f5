package com.example.res.adapters.home.value.models;

import java.io.Serializable;

/**
 * 阀门与控制器的绑定: fabrOrder 为控制器上的槽位 "01"/"02"。
 */
public class FabrDeviceRtuBind implements Serializable {
    private String id;
    private String fabrId;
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

    public void setFabrOrder(String fabrOrder) {
        this.fabrOrder = fabrOrder;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
