/*
 * Fetches all pumps using an empty PumpInfoEntity query and passes the list to the presenter's
 * disposePumps, which builds the per-pump voltage groups.
 */
package com.wf.monitors.acts.voltage;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.acts.MonitorCall;

public class VoltageModel extends BaseModel<VoltageInterface.V, VoltagePresenter> implements VoltageInterface.M {
    public VoltageModel(VoltagePresenter presenter, VoltageInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPumpInfo() {
        MonitorCall.request(view, MyApi.getInstance().getPumpInfo(SessionUtil.header(), new PumpInfoEntity()),
                presenter.getContract()::disposePumps);
    }
}
