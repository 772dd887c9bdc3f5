/*
 * Fetches one page of repair and maintenance records with the given filters, stores the total in
 * the presenter, and sends the records to the view. On failure it shows the message and sends an
 * empty list.
 */
package com.wf.home.activities.devices.repair.list;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class RepairListModel extends BaseModel<RepairListInterface.V, RepairListPresenter> implements RepairListInterface.M {
    public RepairListModel(RepairListPresenter presenter, RepairListInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryRecords(int page, int pageSize, String equId, String equType, String status, String stDate, String endDate) {
        ApiCall.call(MyApi.getInstance().getRepairList(SessionUtil.header(), equId, equType, status, stDate, endDate, page, pageSize), view, entity -> {
            if (entity.isSuccess()) {
                // The total is stored here because the presenter's load-more check passes it to
                // view.loadAll. A failed page leaves the previous total unchanged.
                presenter.setTotal(entity.getResult().getTotal());
                view.setFixConserveList(entity.getResult().getRecords());
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                view.setFixConserveList(new ArrayList<>());
            }
        });
    }
}
