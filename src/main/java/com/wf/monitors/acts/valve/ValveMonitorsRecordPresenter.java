/*
 * Turns valve monitor records into chart data using two kinds of session collect points.
 */
package com.wf.monitors.acts.valve;

import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.charts.EntropyChart.ChartDataFactory;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.List;

public class ValveMonitorsRecordPresenter extends BasePresenter<ValveMonitorsRecordInterface.V, ValveMonitorsRecordModel, ValveMonitorsRecordInterface.P> {
    public ValveMonitorsRecordPresenter(ValveMonitorsRecordInterface.V view) {
        super(view);
    }

    @Override
    public ValveMonitorsRecordModel getModelInstance() {
        return new ValveMonitorsRecordModel(this, view);
    }

    @Override
    public ValveMonitorsRecordInterface.P getContract() {
        return records -> {
            // The points variable holds the list returned for DDF, with the CKF_R points appended
            // after it.
            List<CollectPoint> points = SessionUtil.getCollectPoints(CollectPoint.Type.DDF);
            points.addAll(SessionUtil.getCollectPoints(CollectPoint.Type.CKF_R));
            // getEquipRecordChartData combines the records with the merged point list, and the
            // result goes to showEntropyRecords.
            view.showEntropyRecords(ChartDataFactory.getEquipRecordChartData(records, points));
        };
    }
}
