/*
 * Validates a patrol record before the model uploads it, showing the first problem found as a
 * toast. The contract only forwards to the model's valve list query.
 */
package com.wf.home.activities.devices.patrol.add;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class PatrolCreatePresenter extends BasePresenter<PatrolCreateInterface.V, PatrolCreateModel, PatrolCreateInterface.P> {
    public PatrolCreatePresenter(PatrolCreateInterface.V view) {
        super(view);
    }

    @Override
    public PatrolCreateModel getModelInstance() {
        return new PatrolCreateModel(this, view);
    }

    @Override
    public PatrolCreateInterface.P getContract() {
        return model::getValveList;
    }

    public void uploadPatrol(FabrDeviceInspection inspection) {
        // Checks run in order: device, time, inspector, then fault reason, the last only when the
        // inspection status is "1". For example, a record missing both time and inspector reports
        // only the time message.
        String error = empty(inspection.getDeviceId()) ? "请选择巡检设备"
                : empty(inspection.getInspectionTime()) ? "请选择巡检时间"
                : empty(inspection.getCreateBy()) ? "请填写巡检人"
                : "1".equals(inspection.getInspectionStatus()) && empty(inspection.getFaultReason()) ? "请填写异常原因" : null;
        if (error != null) {
            CustomToast.build(view.getContext()).showMsg(error);
        } else {
            model.uploadPatrol(inspection);
        }
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
