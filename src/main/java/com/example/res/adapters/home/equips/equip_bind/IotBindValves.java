package com.example.res.adapters.home.equips.equip_bind;

import java.io.Serializable;

/**
 * 设备绑定阀门的请求体: imei 为采集设备, fabrIds 为逗号分隔的阀门 id。
 */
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

    public String getFabrIds() {
        return fabrIds;
    }

    public void setFabrIds(String fabrIds) {
        this.fabrIds = fabrIds;
    }
}
