/*
 * Loads and saves irrigation plans for the edit screen through the shared request helper. Plan
 * details are flattened into two comma-joined strings of group names and ids, in the same order.
 * Pumps are handed to the presenter to build the system tree. Saving picks add or update by
 * whether the plan has an id.
 */
package com.wf.home.activities.irrigate.edit;

import com.example.res.adapters.home.irrigate.irrigate_task.model.IrrPlanDetail;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.List;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class PlanEditModel extends BaseModel<PlanEditInterface.V, PlanEditPresenter> implements PlanEditInterface.M {
    public PlanEditModel(PlanEditPresenter presenter, PlanEditInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getPlanDetail(String planName, String planId) {
        RxRequest.query(getInstance().getIrrPlanDetail(header(), planName, planId), view, true, details -> {
            List<String> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (IrrPlanDetail detail : details) {
                names.add(detail.getGroupName());
                ids.add(detail.getGroupId());
            }
            // Order is kept, so position n in the names matches position n in the ids. For
            // example, groups A with id 7 and B with id 9 give "A,B" and "7,9".
            view.setGroupList(String.join(",", names), String.join(",", ids));
        });
    }

    @Override
    public void getBaseInfo() {
        RxRequest.query(getInstance().getPumpInfo(header(), new PumpInfoEntity()), view, false, presenter::setPumps);
    }

    @Override
    public void savePlan(FabrIrrigationPlan plan) {
        RxRequest.operate(plan.getId() == null ? getInstance().addIrrPlan(header(), plan) : getInstance().updateIrrPlan(header(), plan),
                view, id -> view.operateSucceed());
    }
}
