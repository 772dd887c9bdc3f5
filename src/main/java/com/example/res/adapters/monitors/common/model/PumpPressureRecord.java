/*
 * Records one timestamped reading of inlet pressure, outlet pressure and water level for a pump
 * system.
 */
package com.example.res.adapters.monitors.common.model;

import java.io.Serializable;

public class PumpPressureRecord implements Serializable {
    private String pumpId;
    private String systemId;
    private String createTime;
    private String inPressure;
    private String outPressure;
    private String waterLevel;

    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }

    /**
     * Accepts the same keys MonitorMap.getMonitors uses for pressure and level; "inPressure" and
     * "outPressure" select their fields and any other key falls through to the water level. A null
     * key throws NullPointerException from the string switch.
     */
    public String getValue(String key) {
        switch (key) {
            case "inPressure":
                return inPressure;
            case "outPressure":
                return outPressure;
            default:
                return waterLevel;
        }
    }
}
