/*
 * Declares the model, view and presenter contracts for the pump pressure record screen. Pump info
 * flows from the model straight to the view, while pressure records go from the model to the
 * presenter's disposePumpMonitorsRecord.
 */
package com.wf.monitors.acts.pressure.pump;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.adapters.monitors.common.model.PumpPressureRecord;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface PumpPressureRecordInterface {
    interface M {
        void getPumpInfo();

        void queryPressureRecord(PumpFlowQueryBody body);
    }

    interface V extends BaseView {
        void showPumpList(List<PumpInfoEntity> pumps);

        void showChartData(ChartData chartData);
    }

    interface P {
        void queryRecords(PumpSystemInfoEntity monitor, String startTime, String endTime);

        /**
         * Receives the raw records returned by PumpPressureRecordModel.queryPressureRecord.
         */
        void disposePumpMonitorsRecord(List<PumpPressureRecord> pressureRecords);
    }
}
