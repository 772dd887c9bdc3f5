/*
 * Fetches pumps for the water level screen, and fetches level records for a chosen pump system,
 * through MonitorCall.
 */
package com.wf.monitors.acts.water;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.monitors.common.model.MonitorMap;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.charts.EntropyChart.ChartDataFactory;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class WaterModel extends BaseModel<WaterInterface.V, WaterPresenter> implements WaterInterface.M {
    public WaterModel(WaterPresenter presenter, WaterInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPumpInfo() {
        // Pumps go to the presenter, which builds the grouped level monitor list.
        MonitorCall.request(view, MyApi.getInstance().getPumpInfo(SessionUtil.header(), new PumpInfoEntity()),
                presenter.getContract()::disposePumps);
    }

    @Override
    public void getLevelRecord(String pumpId, String stDate, String enDate, String sysId) {
        // Level records are charted here in the model, against the Type_Level monitors from
        // MonitorMap. The API takes sysId before the dates, while this method takes it last.
        MonitorCall.request(view, MyApi.getInstance().getPumpWaterLevel(SessionUtil.header(), pumpId, sysId, stDate, enDate),
                records -> view.showLevelRecord(ChartDataFactory.getMonitorRecordChartData(records,
                        MonitorMap.getMonitors(MonitorMap.Type_Level))));
    }
}
