package com.example.res.adapters.monitors.flow.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 泵房瞬时流量: systemFlows 以系统 id 为键。
 */
public class PumpFlowCountResult implements Serializable {
    private String pumpId;
    private String totalFlow;
    private Map<String, String> systemFlows;

    public String getPumpId() {
        return pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }

    public Map<String, String> getSystemFlows() {
        return systemFlows;
    }

    public void setSystemFlows(Map<String, String> systemFlows) {
        this.systemFlows = systemFlows;
    }
}
