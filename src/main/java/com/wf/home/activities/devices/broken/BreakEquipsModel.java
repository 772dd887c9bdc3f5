/*
 * Fetches one page of broken equipment from the network and hands it to the view. A successful
 * response passes on the returned records and total; a failed one shows the server message and
 * passes an empty list with total zero.
 */
package com.wf.home.activities.devices.broken;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class BreakEquipsModel extends BaseModel<BreakEquipsInterface.V, BreakEquipsPresenter> implements BreakEquipsInterface.M {
    public BreakEquipsModel(BreakEquipsPresenter presenter, BreakEquipsInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryBreakEquips(int page, int pageSize, String text, String equCode) {
        ApiCall.call(MyApi.getInstance().getBreakEquipList(SessionUtil.header(), page, pageSize, text, "", equCode, ""), view, entity -> {
            if (entity.isSuccess()) {
                view.setEquipList(entity.getResult().getRecords(), entity.getResult().getTotal());
            } else {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                // Sends an empty list and a zero total on failure, so the view gets setEquipList
                // on both branches.
                view.setEquipList(new ArrayList<>(), 0);
            }
        });
    }
}
