/*
 * Serializable record of one device malfunction: the device's IMEI, name and type, the malfunction
 * name and reason, a status, and create and update times. It is listed on its own by
 * BreakEquipAdapter and also held inside inspection and repair records.
 */
package com.example.res.adapters.home.equips.repair.model;

import java.io.Serializable;

public class IotEquMalfunction implements Serializable {
    private String id;
    private String imei;
    private String equName;
    private String equType;
    private String malName;
    private String reason;
    /**
     * BreakEquipAdapter treats only "1" as solved; any other value, null included, shows as
     * unsolved.
     */
    private String status;
    private String createTime;
    private String updateTime;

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

    public String getEquName() {
        return equName;
    }

    public String getEquType() {
        return equType;
    }

    public String getMalName() {
        return malName;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
