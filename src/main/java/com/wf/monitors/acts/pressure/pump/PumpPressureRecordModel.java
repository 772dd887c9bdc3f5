/*
 * Issues the two network calls behind the pump pressure record screen through MonitorCall, which
 * receives the view for each call. Pump info goes straight to the view, and pressure records are
 * routed through the presenter's contract.
 */
package com.wf.monitors.acts.pressure.pump;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class PumpPressureRecordModel extends BaseModel<PumpPressureRecordInterface.V, PumpPressureRecordPresenter> implements PumpPressureRecordInterface.M {
    public PumpPressureRecordModel(PumpPressureRecordPresenter presenter, PumpPressureRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPumpInfo() {
        // An empty PumpInfoEntity is sent as the query body, and the returned list goes unchanged
        // to showPumpList.
        MonitorCall.request(view, MyApi.getInstance().getPumpInfo(SessionUtil.header(), new PumpInfoEntity()), view::showPumpList);
    }

    @Override
    public void queryPressureRecord(PumpFlowQueryBody body) {
        // Pressure records come from the getPumpWaterLevel endpoint. Pump id, system id and the
        // time range are unpacked from the body.
        MonitorCall.request(view, MyApi.getInstance().getPumpWaterLevel(SessionUtil.header(), body.getPumpId(),
                body.getSystemId(), body.getStartTime(), body.getEndTime()), presenter.getContract()::disposePumpMonitorsRecord);
    }
}
