/*
 * Contract for the water level screen. The model loads pumps and level records for one pump system
 * and time range. The presenter collects each pump's level monitors, and the view shows the
 * per-pump groups and a level chart.
 */
package com.wf.monitors.acts.water;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.monitors.common.model.WaterLevelMonitor;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface WaterInterface {
    interface M {
        void getPumpInfo();

        void getLevelRecord(String pumpId, String stDate, String enDate, String sysId);
    }

    interface V extends BaseView {
        void showPumpList(List<KeyValueItem<List<WaterLevelMonitor>>> items);

        void showLevelRecord(ChartData chartData);
    }

    interface P {
        void disposePumps(List<PumpInfoEntity> pumps);
    }
}
