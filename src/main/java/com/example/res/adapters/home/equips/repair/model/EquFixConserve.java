/*
 * Serializable record of one repair or maintenance entry for a device, holding its identity, kind,
 * progress, maintenance time and content, remarks, audit fields and an optional linked
 * malfunction. FixConserveAdapter reads type and progress to choose the labels a row shows.
 */
package com.example.res.adapters.home.equips.repair.model;

import java.io.Serializable;

public class EquFixConserve implements Serializable {
    private String id;
    private String devId;
    private String equName;
    private String imei;
    private String equType;
    /**
     * Kind of entry: FixConserveAdapter shows "0" as maintenance and any other value, null
     * included, as repair.
     */
    private String type;
    /**
     * Only "1" is shown as handled; other values, including null, show as pending.
     */
    private String progress;
    private String curingTime;
    private String curingContent;
    private String remarks;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * May be null; FixConserveAdapter checks for that before reading the fault name, and only for
     * repair entries.
     */
    private IotEquMalfunction malfunction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquName() {
        return equName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getEquType() {
        return equType;
    }

    public String getType() {
        return type;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCuringTime() {
        return curingTime;
    }

    public void setCuringTime(String curingTime) {
        this.curingTime = curingTime;
    }

    public String getCuringContent() {
        return curingContent;
    }

    public void setCuringContent(String curingContent) {
        this.curingContent = curingContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public IotEquMalfunction getMalfunction() {
        return malfunction;
    }

}
