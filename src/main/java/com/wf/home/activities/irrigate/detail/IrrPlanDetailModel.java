/*
 * Fetches plan details and pump systems through the shared request helper and reshapes them for
 * the view. Each plan detail row becomes one irrigation group. The system name is found by
 * scanning every pump's systems for the wanted id.
 */
package com.wf.home.activities.irrigate.detail;

import com.example.res.adapters.home.irrigate.irr_group.model.IrrigateGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.model.IrrPlanDetail;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.List;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class IrrPlanDetailModel extends BaseModel<IrrPlanDetailInterface.V, IrrPlanDetailPresenter> implements IrrPlanDetailInterface.M {
    public IrrPlanDetailModel(IrrPlanDetailPresenter presenter, IrrPlanDetailInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPlanDetail(String planName, String planId) {
        RxRequest.query(getInstance().getIrrPlanDetail(header(), planName, planId), view, true, details -> {
            List<IrrigateGroup> groups = new ArrayList<>();
            for (IrrPlanDetail detail : details) groups.add(new IrrigateGroup(detail));
            view.setPlanResult(groups);
        });
    }

    @Override
    public void getSystemInfo(String systemId) {
        // Requests all pumps with an empty filter entity, then searches the results locally.
        RxRequest.query(getInstance().getPumpInfo(header(), new PumpInfoEntity()), view, false, pumps -> {
            for (PumpInfoEntity pump : pumps) {
                for (PumpSystemInfoEntity system : pump.getPumpSystemInfoEntityList()) {
                    // The name shown is the pump name plus the system name. If the id matches
                    // under several pumps, the view is called once per match; if nothing matches,
                    // it is not called.
                    if (systemId.equals(system.getId())) view.setSystemInfo(pump.getPumpName() + " " + system.getSystemName());
                }
            }
        });
    }
}
