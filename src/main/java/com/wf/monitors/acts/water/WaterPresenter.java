/*
 * For each pump, collects the water level monitors found across all of its pump systems and hands
 * the grouped list to the view.
 */
package com.wf.monitors.acts.water;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.adapters.monitors.common.model.MonitorMap;
import com.example.res.adapters.monitors.common.model.WaterLevelMonitor;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

public class WaterPresenter extends BasePresenter<WaterInterface.V, WaterModel, WaterInterface.P> {
    public WaterPresenter(WaterInterface.V view) {
        super(view);
    }

    @Override
    public WaterModel getModelInstance() {
        return new WaterModel(this, view);
    }

    @Override
    public WaterInterface.P getContract() {
        return pumps -> {
            // One KeyValueItem per pump, in the order the pumps arrive.
            List<KeyValueItem<List<WaterLevelMonitor>>> items = new ArrayList<>();
            for (PumpInfoEntity pump : pumps) {
                List<WaterLevelMonitor> levels = new ArrayList<>();
                // Walks from each system to each level monitor name to each matching monitor. A
                // pump with two systems, each exposing one level monitor, yields two
                // WaterLevelMonitor entries.
                for (PumpSystemInfoEntity system : pump.getPumpSystemInfoEntityList()) {
                    // The names are the values of MonitorMap's Type_Level map. findMonitors may
                    // return several matches for one name, and each match becomes an entry.
                    for (String name : MonitorMap.getMonitors(MonitorMap.Type_Level).values()) {
                        for (PumpSystemDeviceMonitorEntity monitor : system.findMonitors(name)) {
                            // Each entry keeps the pump id and system id together with the
                            // monitor.
                            levels.add(new WaterLevelMonitor(pump.getId(), system.getId(), monitor));
                        }
                    }
                }
                // A pump with no matching monitors still gets an item, holding an empty list.
                items.add(new KeyValueItem<>(levels, pump.getPumpName()));
            }
            view.showPumpList(items);
        };
    }
}
