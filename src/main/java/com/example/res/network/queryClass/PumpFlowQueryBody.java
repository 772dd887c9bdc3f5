/*
 * Request body carrying a pump id plus an optional system id and time range; the one-argument
 * constructor leaves the other three fields null.
 */
package com.example.res.network.queryClass;

public class PumpFlowQueryBody {
    private String pumpId;
    private String systemId;
    private String startTime;
    private String endTime;

    public PumpFlowQueryBody(String pumpId) {
        this.pumpId = pumpId;
    }

    /**
     * startTime and endTime have no setters, so this constructor is the only way to give them
     * values.
     */
    public PumpFlowQueryBody(String pumpId, String systemId, String startTime, String endTime) {
        this.pumpId = pumpId;
        this.systemId = systemId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

}
