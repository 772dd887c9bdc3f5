/*
 * Acts as its own contract and starts two independent requests for a plan: the group detail every
 * time, and the system name only when a system id is given.
 */
package com.wf.home.activities.irrigate.detail;

import com.ralneno.toolkit.base.BasePresenter;

public class IrrPlanDetailPresenter extends BasePresenter<IrrPlanDetailInterface.V, IrrPlanDetailModel, IrrPlanDetailInterface.P> implements IrrPlanDetailInterface.P {
    public IrrPlanDetailPresenter(IrrPlanDetailInterface.V view) {
        super(view);
    }

    @Override
    public IrrPlanDetailModel getModelInstance() {
        return new IrrPlanDetailModel(this, view);
    }

    @Override
    public IrrPlanDetailInterface.P getContract() {
        return this;
    }

    @Override
    public void getPlanDetail(String planName, String planId, String systemId) {
        model.getPlanDetail(planName, planId);
        // A plan without a system id leaves the system label unset.
        if (systemId != null) model.getSystemInfo(systemId);
    }
}
