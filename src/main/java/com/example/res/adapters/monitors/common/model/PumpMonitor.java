/*
 * One display row for a pump reading: group, name, value and unit, all as text, with value and
 * unit allowed to be null.
 */
package com.example.res.adapters.monitors.common.model;

public class PumpMonitor {
    public String group;
    public String name;
    public String value;
    public String unit;

    public PumpMonitor(String group, String name, String value, String unit) {
        this.group = group;
        this.name = name;
        this.value = value;
        this.unit = unit;
    }
}
