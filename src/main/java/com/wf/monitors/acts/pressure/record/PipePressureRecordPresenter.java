/*
 * Creates the pipe pressure model and converts the equipment records it returns into chart data
 * for the view.
 */
package com.wf.monitors.acts.pressure.record;

import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.charts.EntropyChart.ChartDataFactory;
import com.ralneno.toolkit.base.BasePresenter;

public class PipePressureRecordPresenter extends BasePresenter<PipePressureRecordInterface.V, PipePressureRecordModel, PipePressureRecordInterface.P> {
    public PipePressureRecordPresenter(PipePressureRecordInterface.V view) {
        super(view);
    }

    @Override
    public PipePressureRecordModel getModelInstance() {
        return new PipePressureRecordModel(this, view);
    }

    @Override
    public PipePressureRecordInterface.P getContract() {
        // Each getContract call returns a new lambda. It charts the records against the session's
        // PRE collect points using ChartDataFactory.getEquipRecordChartData and hands the result
        // to showPressureRecords.
        return records -> view.showPressureRecords(ChartDataFactory.getEquipRecordChartData(records,
                SessionUtil.getCollectPoints(CollectPoint.Type.PRE)));
    }
}
