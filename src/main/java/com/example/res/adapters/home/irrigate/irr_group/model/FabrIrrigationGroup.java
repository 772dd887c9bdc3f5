/*
 * Serializable irrigation group holding its id, name, irrigated area, device ids and names as
 * strings, a plan reference and its list of valve devices. IrrGroupSetAdapter reads planId as a
 * comma-separated list of plan ids when deciding which groups to preselect.
 */
package com.example.res.adapters.home.irrigate.irr_group.model;

import com.example.res.adapters.home.value.models.FabrDevice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FabrIrrigationGroup implements Serializable {
    private String id;
    private String name;
    private String irrigatedArea;
    private String deviceIds;
    private String deviceNames;
    /**
     * Compared entry by entry after splitting on commas, so it may name several plans.
     */
    private String planId;
    private String createTime;
    private List<FabrDevice> deviceList;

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

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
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

    public List<FabrDevice> getDeviceList() {
        // Returns a new empty list when none was set, so callers can iterate and call size without
        // null checks. Items added to that returned list are not stored back into this object.
        return deviceList == null ? new ArrayList<>() : deviceList;
    }
}
