package com.example.res.adapters.monitors.common.model;

import java.io.Serializable;

/**
 * 泵房系统压力、水位的历史记录。
 */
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInPressure() {
        return inPressure;
    }

    public void setInPressure(String inPressure) {
        this.inPressure = inPressure;
    }

    public String getOutPressure() {
        return outPressure;
    }

    public void setOutPressure(String outPressure) {
        this.outPressure = outPressure;
    }

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }
}
