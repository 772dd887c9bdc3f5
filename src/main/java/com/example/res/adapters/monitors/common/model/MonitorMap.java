/*
 * Maps a monitor category to the readings that belong to it and gathers matching pump readings for
 * display.
 */
package com.example.res.adapters.monitors.common.model;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MonitorMap {
    public static final int Type_Pressure = 0;
    public static final int Type_Level = 1;
    public static final int Type_Voltage = 2;

    /**
     * Returns keys paired with display labels in a fixed order kept by LinkedHashMap; any type
     * other than pressure or level, including unknown values, yields voltage and current.
     */
    public static Map<String, String> getMonitors(int type) {
        Map<String, String> map = new LinkedHashMap<>();
        if (type == Type_Pressure) {
            map.put("inPressure", "进水压力");
            map.put("outPressure", "出水压力");
        } else if (type == Type_Level) {
            map.put("waterLevel", "液位");
        } else {
            map.put("voltage", "电压");
            map.put("current", "电流");
        }
        return map;
    }

    /**
     * Searches each system by the display label, not the key, and emits rows ordered by system,
     * then label, then match; each row uses the system name as group and the monitor's open-close
     * value as its value.
     */
    public static List<PumpMonitor> getPumpMonitors(PumpInfoEntity pump, int type) {
        List<PumpMonitor> list = new ArrayList<>();
        for (PumpSystemInfoEntity system : pump.getPumpSystemInfoEntityList()) {
            for (String name : getMonitors(type).values()) {
                for (PumpSystemDeviceMonitorEntity m : system.findMonitors(name)) {
                    list.add(new PumpMonitor(system.getSystemName(), m.getName(), m.getOpenClose(), m.getUnit()));
                }
            }
        }
        return list;
    }
}
