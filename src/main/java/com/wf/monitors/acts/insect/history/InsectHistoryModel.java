/*
 * Model for the insect history screen. Both requests go through CropRequest with the session
 * header and hand their result unchanged to the view.
 */
package com.wf.monitors.acts.insect.history;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class InsectHistoryModel extends BaseModel<InsectHistoryInterface.V, InsectHistoryPresenter> implements InsectHistoryInterface.M {
    public InsectHistoryModel(InsectHistoryPresenter presenter, InsectHistoryInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getDeviceList(String equType) {
        // equType is passed straight through, and the returned device list goes to showDeviceList
        // as is.
        CropRequest.send(MyApi.getInstance().queryDeviceList(SessionUtil.header(), equType), view, view::showDeviceList);
    }

    @Override
    public void queryHistoryList(String startDate, String endDate, String imei, int page, int limit) {
        // The API takes imei before the dates, which is a different order from this method's
        // parameters. The whole result, not just its records, reaches showHistoryList.
        CropRequest.send(MyApi.getInstance().queryInsectHistoryList(SessionUtil.header(), imei, startDate, endDate, page, limit),
                view, view::showHistoryList);
    }
}
