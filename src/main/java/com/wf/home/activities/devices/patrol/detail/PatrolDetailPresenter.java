/*
 * Wires the detail screen's single request straight to the model. The contract is a method
 * reference to queryRecord, so the presenter adds no checks or state.
 */
package com.wf.home.activities.devices.patrol.detail;

import com.ralneno.toolkit.base.BasePresenter;

public class PatrolDetailPresenter extends BasePresenter<PatrolDetailInterface.V, PatrolDetailModel, PatrolDetailInterface.P> {
    public PatrolDetailPresenter(PatrolDetailInterface.V view) {
        super(view);
    }

    @Override
    public PatrolDetailModel getModelInstance() {
        return new PatrolDetailModel(this, view);
    }

    @Override
    public PatrolDetailInterface.P getContract() {
        return model::queryRecord;
    }
}
