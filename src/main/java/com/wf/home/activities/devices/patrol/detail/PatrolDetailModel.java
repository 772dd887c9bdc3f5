/*
 * Loads one patrol record by id and shows it through the view. A failed response only shows the
 * server message, and the view gets no showRecordDetail call.
 */
package com.wf.home.activities.devices.patrol.detail;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

public class PatrolDetailModel extends BaseModel<PatrolDetailInterface.V, PatrolDetailPresenter> implements PatrolDetailInterface.M {
    public PatrolDetailModel(PatrolDetailPresenter presenter, PatrolDetailInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryRecord(String id) {
        // The id is passed through as given; this method does not check it for null or blank.
        ApiCall.call(MyApi.getInstance().getPatrolRecordById(SessionUtil.header(), id), view, entity -> {
            if (entity.isSuccess()) {
                view.showRecordDetail(entity.getResult());
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            }
        });
    }
}
