/*
 * Holds one pump's flow figure within one system: pump and system ids with their display names, a
 * type and a total flow. Every value is a string, so totalFlow must be parsed before any
 * arithmetic. Only the two ids have setters.
 */
package com.example.res.adapters.monitors.flow.model;

import java.io.Serializable;

public class PumpFlowCountBySystem implements Serializable {
    private String pumpId;
    private String pumpName;
    private String systemId;
    private String systemName;
    private String type;
    private String totalFlow;

    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public String getPumpName() {
        return pumpName;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getType() {
        return type;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

}
