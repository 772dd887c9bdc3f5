/*
 * Fetches pipe pressure equipment and its monitor records through MonitorCall, sending the session
 * header and the RTU_PRESSURE type with both requests.
 */
package com.wf.monitors.acts.pressure.record;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class PipePressureRecordModel extends BaseModel<PipePressureRecordInterface.V, PipePressureRecordPresenter> implements PipePressureRecordInterface.M {
    public PipePressureRecordModel(PipePressureRecordPresenter presenter, PipePressureRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getAllRtuList() {
        // Equipment is requested by RTU_PRESSURE type for the current session tenant, and the list
        // goes to showEquipList unchanged.
        MonitorCall.request(view, MyApi.getInstance().getEquipRecord(SessionUtil.header(), IotEquipment.RTU_PRESSURE, "1",
                SessionUtil.getTenantId()), view::showEquipList);
    }

    @Override
    public void queryEquipRecord(String stDate, String enDate, String imei) {
        // Records for one device imei between stDate and enDate go to the presenter's
        // disposeRecords, which builds the chart.
        MonitorCall.request(view, MyApi.getInstance().getMonitorRecord(SessionUtil.header(), stDate, enDate, imei,
                IotEquipment.RTU_PRESSURE), presenter.getContract()::disposeRecords);
    }
}
