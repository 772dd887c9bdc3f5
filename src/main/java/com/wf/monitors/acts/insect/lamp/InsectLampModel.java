/*
 * Model for the insect lamp screen. It sends device and insect list requests through CropRequest
 * and passes the results to the view.
 */
package com.wf.monitors.acts.insect.lamp;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class InsectLampModel extends BaseModel<InsectLampInterface.V, InsectLampPresenter> implements InsectLampInterface.M {
    public InsectLampModel(InsectLampPresenter presenter, InsectLampInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getDeviceList(String equType) {
        CropRequest.send(MyApi.getInstance().queryDeviceList(SessionUtil.header(), equType), view, view::showDeviceList);
    }

    @Override
    public void queryInsectList(String imei, int page, int size) {
        // Records are sorted by createTime descending. Only the page's records reach
        // showInsectList.
        CropRequest.send(MyApi.getInstance().queryInsectList(SessionUtil.header(), imei, "createTime", "desc", page, size),
                view, result -> view.showInsectList(result.getRecords()));
    }
}
