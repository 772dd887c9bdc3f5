/*
 * Turns RTU_SOIL records into two charts. The same records are mapped first against the ENT_T
 * collect points and shown with isTemp true, then against the ENT_H points and shown with isTemp
 * false.
 */
package com.wf.monitors.acts.entropy.record;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.charts.EntropyChart.ChartDataFactory;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.List;

public class EntropyRecordPresenter extends BasePresenter<EntropyRecordInterface.V, EntropyRecordModel, EntropyRecordInterface.P> {
    public EntropyRecordPresenter(EntropyRecordInterface.V view) {
        super(view);
    }

    @Override
    public EntropyRecordModel getModelInstance() {
        return new EntropyRecordModel(this, view);
    }

    @Override
    public EntropyRecordInterface.P getContract() {
        return records -> {
            view.showEntropyTempRecords(ChartDataFactory.getEquipRecordChartData(records,
                    SessionUtil.getCollectPoints(CollectPoint.Type.ENT_T)), true);
            view.showEntropyTempRecords(ChartDataFactory.getEquipRecordChartData(records,
                    SessionUtil.getCollectPoints(CollectPoint.Type.ENT_H)), false);
        };
    }
}
