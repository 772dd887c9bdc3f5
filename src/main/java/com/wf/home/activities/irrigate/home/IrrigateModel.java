/*
 * Requests for the irrigation plan list screen, all made through the shared request helper. Plan
 * pages go to the view with their total. Delete and suspend signal success to the view. The
 * systems of every pump are flattened into one list.
 */
package com.wf.home.activities.irrigate.home;

import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.utils.pops.ScreenPop.IrrScreenPop;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.List;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class IrrigateModel extends BaseModel<IrrigateInterface.V, IrrigatePresenter> implements IrrigateInterface.M {
    public IrrigateModel(IrrigatePresenter presenter, IrrigateInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPlanList(int pageNo, int pageSize, IrrScreenPop.ScreenContent content, String sTime, String eTime) {
        // Filters come from the screen content's name, type and run flag plus the given times. The
        // last argument is an empty string on every call.
        RxRequest.query(getInstance().getIrrPlanList(header(), pageNo, pageSize, content.getPlanName(), sTime, eTime,
                content.getPlanType(), content.getImplementFlag(), ""), view, true, page -> view.setList(page.getRecords(), page.getTotal()));
    }

    @Override
    public void deletePlan(String id) {
        RxRequest.operate(getInstance().deleteIrrPlan(header(), id), view, result -> view.operateSucceed());
    }

    @Override
    public void suspendPlan(String id) {
        RxRequest.operate(getInstance().suspensionIrrPlan(header(), id), view, result -> view.operateSucceed());
    }

    @Override
    public void getSysList() {
        // Systems keep pump order. For example, pumps with 2 and 3 systems give 5 entries.
        RxRequest.query(getInstance().getPumpInfo(header(), new PumpInfoEntity()), view, false, pumps -> {
            List<PumpSystemInfoEntity> systems = new ArrayList<>();
            for (PumpInfoEntity pump : pumps) systems.addAll(pump.getPumpSystemInfoEntityList());
            view.setSysList(systems);
        });
    }
}
