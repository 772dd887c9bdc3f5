/*
 * Queries patrol records with the given equipment, status and date filters, and loads valves as
 * FoldItem choices for filtering. Records are fetched in a single request for page 1 with page
 * size 1000, so there is no paging and records beyond that size are not fetched.
 */
package com.wf.home.activities.devices.patrol.record;

import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.model.FoldItem;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordModel extends BaseModel<PatrolRecordInterface.V, PatrolRecordPresenter> implements PatrolRecordInterface.M {
    public PatrolRecordModel(PatrolRecordPresenter presenter, PatrolRecordInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryRecords(String equId, String status, String stDate, String endDate) {
        ApiCall.call(MyApi.getInstance().getPatrolRecordList(SessionUtil.header(), equId, status, stDate, endDate, 1, 1000), view, entity -> {
            if (entity.isSuccess()) {
                view.setRecordList(entity.getResult().getRecords());
            } else {
                // On failure only the message is shown; setRecordList is not called, so the view
                // gets no new list.
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
            }
        });
    }

    @Override
    public void getValveList() {
        ApiCall.call(MyApi.getInstance().getValveList(SessionUtil.header()), view, entity -> {
            // A failed valve request calls nothing at all.
            if (!entity.isSuccess()) return;
            List<FoldItem<String>> items = new ArrayList<>();
            for (FabrDevice device : entity.getResult()) items.add(new FoldItem<>(device.getId(), device.getDeviceName(), true));
            view.setValveList(items);
        });
    }
}
