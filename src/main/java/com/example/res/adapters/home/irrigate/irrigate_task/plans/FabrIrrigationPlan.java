/*
 * Serializable irrigation plan record shared by IrrPlanAdapter and IrrRecordAdapter, with every
 * value held as a string. planType chooses between a timed mode and a volume mode. The timed mode
 * uses startDate, irrigationTime and irrigationIntervals, displayed as minutes, and the volume
 * mode uses irrigationWater, displayed in cubic metres. implementFlag is the execution state that
 * IrrPlanAdapter.getStateName turns into a label.
 */
package com.example.res.adapters.home.irrigate.irrigate_task.plans;

import java.io.Serializable;

public class FabrIrrigationPlan implements Serializable {
    private String id;
    private String planName;
    /**
     * IrrPlanAdapter.describe treats "1" as timed and any other value, null included, as
     * volume-based.
     */
    private String planType;
    private String systemId;
    /**
     * Fallback label, used when systemId is not found among the names given to
     * IrrPlanAdapter.setSysList.
     */
    private String systemInfo;
    private String startDate;
    private String irrigationTime;
    private String irrigationIntervals;
    private String irrigationWater;
    private String groupIds;
    /**
     * Shown as the group line of the description, or as an empty string when null.
     */
    private String groupNames;
    /**
     * Execution state: "1" running, "2" paused, "3" finished, anything else not yet run. It has no
     * setter.
     */
    private String implementFlag;
    private String reserveOne;
    private String createTime;

    public FabrIrrigationPlan() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getIrrigationTime() {
        return irrigationTime;
    }

    public void setIrrigationTime(String irrigationTime) {
        this.irrigationTime = irrigationTime;
    }

    public String getIrrigationIntervals() {
        return irrigationIntervals;
    }

    public void setIrrigationIntervals(String irrigationIntervals) {
        this.irrigationIntervals = irrigationIntervals;
    }

    public String getIrrigationWater() {
        return irrigationWater;
    }

    public void setIrrigationWater(String irrigationWater) {
        this.irrigationWater = irrigationWater;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getImplementFlag() {
        return implementFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

}
