package com.example.res.adapters.home.irrigate.irr_group.model;

import java.io.Serializable;

/**
 * 轮灌组。deviceIds 为逗号分隔的阀门 id。
 */
public class FabrIrrigationGroup implements Serializable {
    private String id;
    private String name;
    private String irrigatedArea;
    private String deviceIds;
    private String deviceNames;
    private String planId;
    private String createTime;

    public FabrIrrigationGroup() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIrrigatedArea() {
        return irrigatedArea;
    }

    public void setIrrigatedArea(String irrigatedArea) {
        this.irrigatedArea = irrigatedArea;
    }

    public String getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public String getDeviceNames() {
        return deviceNames;
    }

    public void setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
