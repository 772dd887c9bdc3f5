/*
 * Describes one monitor or control point of a pump system device: its id, point id, name,
 * open/close value and unit. OnPumpOperateListener passes it as the control target of an operate
 * action.
 */
package com.example.res.adapters.home.pump.models;

import java.io.Serializable;

public class PumpSystemDeviceMonitorEntity implements Serializable {
    private String id;
    private String pointId;
    private String name;
    private String openClose;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPointId() {
        return pointId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned exactly as stored; this class puts no meaning on its values.
     */
    public String getOpenClose() {
        return openClose;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
