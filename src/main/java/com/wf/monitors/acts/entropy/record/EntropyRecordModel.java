/*
 * Two requests for the record screen. The device list goes straight to the view. The records for
 * one imei between two dates go to the presenter's disposeRecords, which builds the charts.
 */
package com.wf.monitors.acts.entropy.record;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class EntropyRecordModel extends BaseModel<EntropyRecordInterface.V, EntropyRecordPresenter> implements EntropyRecordInterface.M {
    public EntropyRecordModel(EntropyRecordPresenter presenter, EntropyRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getAllRtuList() {
        // The literal "1" and the current tenant id are passed unchanged to getEquipRecord.
        MonitorCall.request(view, MyApi.getInstance().getEquipRecord(SessionUtil.header(), IotEquipment.RTU_SOIL, "1",
                SessionUtil.getTenantId()), view::showEquipList);
    }

    @Override
    public void queryEquipRecord(String stDate, String enDate, String imei) {
        // getContract() builds a new contract object for each call. Its disposeRecords only reads
        // the view and the session, so a fresh object behaves the same.
        MonitorCall.request(view, MyApi.getInstance().getMonitorRecord(SessionUtil.header(), stDate, enDate, imei,
                IotEquipment.RTU_SOIL), presenter.getContract()::disposeRecords);
    }
}
