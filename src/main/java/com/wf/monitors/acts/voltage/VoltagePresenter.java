/*
 * Groups voltage monitors by pump for the voltage screen, producing one item per pump.
 */
package com.wf.monitors.acts.voltage;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.monitors.common.model.MonitorMap;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

public class VoltagePresenter extends BasePresenter<VoltageInterface.V, VoltageModel, VoltageInterface.P> {
    public VoltagePresenter(VoltageInterface.V view) {
        super(view);
    }

    @Override
    public VoltageModel getModelInstance() {
        return new VoltageModel(this, view);
    }

    @Override
    public VoltageInterface.P getContract() {
        return pumps -> {
            // Items follow the input order of the pumps. An empty pump list sends an empty list to
            // setPumpList.
            List<KeyValueItem<List<PumpMonitor>>> items = new ArrayList<>();
            for (PumpInfoEntity pump : pumps) {
                // Each item pairs the pump's Type_Voltage monitors from MonitorMap.getPumpMonitors
                // with the pump name. The monitor list is the first constructor argument and the
                // name the second.
                items.add(new KeyValueItem<>(MonitorMap.getPumpMonitors(pump, MonitorMap.Type_Voltage), pump.getPumpName()));
            }
            view.setPumpList(items);
        };
    }
}
