/*
 * Sends a completed repair or maintenance record through ApiCall.operate, passing
 * view::submitSucceed as the follow-up action. It does no validation of its own.
 */
package com.wf.home.activities.devices.repair.repair;

import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;

public class FillUpRepairModel extends BaseModel<FillUpRepairInterface.V, FillUpRepairPresenter> implements FillUpRepairInterface.M {
    public FillUpRepairModel(FillUpRepairPresenter presenter, FillUpRepairInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void fillGuarantee(EquFixConserve guarantee) {
        ApiCall.operate(MyApi.getInstance().fillGuarantee(SessionUtil.header(), guarantee), view, view::submitSucceed);
    }
}
