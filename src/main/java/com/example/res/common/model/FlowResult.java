/*
 * Flow reading for one named system: instant flow, total flow and unit, all held as strings.
 * instantFlow and totalFlow have getters but no setters here.
 */
package com.example.res.common.model;

public class FlowResult {
    private String name;
    private String systemId;
    private String instantFlow;
    private String totalFlow;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getInstantFlow() {
        return instantFlow;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
