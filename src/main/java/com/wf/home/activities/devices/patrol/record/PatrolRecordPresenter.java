/*
 * Passes the record list refresh straight to the model. The contract is a method reference to
 * queryRecords, so the filters go through unchecked, and getValveList is not called from here.
 */
package com.wf.home.activities.devices.patrol.record;

import com.ralneno.toolkit.base.BasePresenter;

public class PatrolRecordPresenter extends BasePresenter<PatrolRecordInterface.V, PatrolRecordModel, PatrolRecordInterface.P> {
    public PatrolRecordPresenter(PatrolRecordInterface.V view) {
        super(view);
    }

    @Override
    public PatrolRecordModel getModelInstance() {
        return new PatrolRecordModel(this, view);
    }

    @Override
    public PatrolRecordInterface.P getContract() {
        return model::queryRecords;
    }
}
