/*
 * Serializable entry linking one group to its irrigation plan, with an ordering number, start and
 * end times, status and the group's valve devices. IrrigateGroup turns one of these into a display
 * row.
 */
package com.example.res.adapters.home.irrigate.irrigate_task.model;

import com.example.res.adapters.home.value.models.FabrDevice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IrrPlanDetail implements Serializable {
    private String id;
    private String planId;
    private String planName;
    private String groupId;
    private String groupName;
    /**
     * Sort number kept as a string; IrrigateGroup puts it in front of the group name.
     */
    private String sort;
    private String startTime;
    private String endTime;
    private String status;
    private List<FabrDevice> deviceList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FabrDevice> getDeviceList() {
        // Creates and stores an empty list on first access, so the result is never null and items
        // added to it stay in this object.
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        return deviceList;
    }

}
