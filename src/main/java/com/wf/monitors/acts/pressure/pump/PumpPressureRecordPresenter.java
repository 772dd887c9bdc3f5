/*
 * Presenter for pump-room pressure. queryRecords turns a selected system and a date range into a
 * PumpFlowQueryBody and hands it to the model. disposePumpMonitorsRecord takes returned pressure
 * records, builds chart data using the pressure monitor map, and passes the result to the view's
 * showChartData.
 */
package com.wf.monitors.acts.pressure.pump;

import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.adapters.monitors.common.model.MonitorMap;
import com.example.res.adapters.monitors.common.model.PumpPressureRecord;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.example.res.utils.charts.EntropyChart.ChartDataFactory;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.List;

public class PumpPressureRecordPresenter extends BasePresenter<PumpPressureRecordInterface.V, PumpPressureRecordModel, PumpPressureRecordInterface.P> {

    public PumpPressureRecordPresenter(PumpPressureRecordInterface.V v) {
        super(v);
    }

    @Override
    public PumpPressureRecordModel getModelInstance() {
        return new PumpPressureRecordModel(this, view);
    }

    @Override
    public PumpPressureRecordInterface.P getContract() {
        return new PumpPressureRecordInterface.P() {

            @Override
            public void queryRecords(PumpSystemInfoEntity monitor, String startTime, String endTime) {
                // The body combines the system's pump id, the system's own id, and the two time
                // strings exactly as they were passed in.
                PumpFlowQueryBody body = new PumpFlowQueryBody(
                        monitor.getPumpId(),
                        monitor.getId(),
                        startTime, endTime
                );
                model.queryPressureRecord(body);
            }

            @Override
            public void disposePumpMonitorsRecord(List<PumpPressureRecord> pressureRecords) {
                view.showChartData(ChartDataFactory.getMonitorRecordChartData(
                        pressureRecords, MonitorMap.getMonitors(MonitorMap.Type_Pressure)
                ));
            }
        };
    }
}
