/*
 * Carries a water-level reading tied to a pump and a pump system. It is either created with only
 * the pump id and filled in later through its public fields, or copied from a
 * PumpSystemDeviceMonitorEntity.
 */
package com.example.res.adapters.monitors.common.model;

import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;

public class WaterLevelMonitor {

    /**
     * 泵Id
     */
    public String pumpId;
    /**
     * 液位标识符
     */
    public String waterLevelTag;
    /**
     * 液位
     */
    public String waterLevel;
    /**
     * 泵系统
     */
    public String systemId;

    public WaterLevelMonitor(String pumpId) {
        this.pumpId = pumpId;
    }


    public WaterLevelMonitor(String pumpId, String systemId, PumpSystemDeviceMonitorEntity monitorEntity){
        this.pumpId = pumpId;
        this.systemId = systemId;
        // The level tag comes from the entity's name and the level value from its open/close
        // field. The entity must not be null, since its getters are called directly.
        this.waterLevelTag = monitorEntity.getName();
        this.waterLevel = monitorEntity.getOpenClose();
    }

    @Override
    public String toString() {
        return "WaterLevelMonitor{" +
                "pumpId='" + pumpId + '\'' +
                ", waterLevelTag='" + waterLevelTag + '\'' +
                ", waterLevel='" + waterLevel + '\'' +
                ", systemId='" + systemId + '\'' +
                '}';
    }
}
