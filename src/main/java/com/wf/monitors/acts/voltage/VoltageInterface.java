/*
 * Contract for the voltage screen. The model loads pumps, the presenter groups each pump's voltage
 * monitors, and the view receives one key-value item per pump.
 */
package com.wf.monitors.acts.voltage;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.monitors.common.model.PumpMonitor;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface VoltageInterface {
    interface M {
        void getPumpInfo();
    }

    interface V extends BaseView {
        void setPumpList(List<KeyValueItem<List<PumpMonitor>>> items);
    }

    interface P {
        void disposePumps(List<PumpInfoEntity> pumps);
    }
}
