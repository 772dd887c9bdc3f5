/*
 * Carries a pump's total flow and a map of per-system flows keyed by string. getSystemFlows
 * returns the stored map itself, which stays null until something assigns it.
 */
package com.example.res.adapters.monitors.flow.model;

import java.io.Serializable;
import java.util.Map;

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

    public Map<String, String> getSystemFlows() {
        return systemFlows;
    }

}
