/*
 * Holds one named live weather reading with its value, unit and data time as strings. RegisterItem
 * reads name, value and unit from it; only dataTime lacks a setter.
 */
package com.example.res.adapters.monitors.weather;

import java.io.Serializable;

public class RealtimeWeatherData implements Serializable {
    private String name;
    private String value;
    private String unit;
    private String dataTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDataTime() {
        return dataTime;
    }

}
