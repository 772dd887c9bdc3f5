package com.example.res.network.queryClass;

/**
 * 泵房流量、压力查询条件。
 */
public class PumpFlowQueryBody {
    private String pumpId;
    private String systemId;
    private String startTime;
    private String endTime;

    public PumpFlowQueryBody(String pumpId) {
        this.pumpId = pumpId;
    }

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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
