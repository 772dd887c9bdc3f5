/*
 * Sends the spore history screen's requests through CropRequest, which shows the wait indicator,
 * toasts failures and passes successful results straight to the view.
 */
package com.wf.monitors.acts.spore.history;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class SporeHistoryModel extends BaseModel<SporeHistoryInterface.V, SporeHistoryPresenter> implements SporeHistoryInterface.M {
    public SporeHistoryModel(SporeHistoryPresenter presenter, SporeHistoryInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getDeviceList(String equType) {
        CropRequest.send(MyApi.getInstance().queryDeviceList(SessionUtil.header(), equType), view, view::showDeviceList);
    }

    @Override
    public void queryHistoryList(String startDate, String endDate, String imei, int page, int limit) {
        // The API takes imei before the dates, while this method takes the dates first.
        CropRequest.send(MyApi.getInstance().querySporeHistoryList(SessionUtil.header(), imei, startDate, endDate, page, limit),
                view, view::showHistoryList);
    }
}
