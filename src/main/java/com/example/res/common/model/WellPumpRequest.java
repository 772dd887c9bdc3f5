package com.example.res.common.model;

/**
 * 新增或编辑机井; 新增时不带 id。
 */
public class WellPumpRequest {
    private String id;
    private String wellName;
    private String imei;

    public WellPumpRequest(String wellName, String imei) {
        this.wellName = wellName;
        this.imei = imei;
    }

    public WellPumpRequest(String id, String wellName, String imei) {
        this.id = id;
        this.wellName = wellName;
        this.imei = imei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWellName() {
        return wellName;
    }

    public void setWellName(String wellName) {
        this.wellName = wellName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
