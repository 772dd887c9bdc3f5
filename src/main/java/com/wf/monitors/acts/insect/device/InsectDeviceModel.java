/*
 * Model for the insect device list. It sends a paged device query through CropRequest with the
 * session header and passes the page's records to the view.
 */
package com.wf.monitors.acts.insect.device;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class InsectDeviceModel extends BaseModel<InsectDeviceInterface.V, InsectDevicePresenter> implements InsectDeviceInterface.M {
    public InsectDeviceModel(InsectDevicePresenter presenter, InsectDeviceInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryDeviceList(String equName, String imei, int page, int size) {
        // The device type is fixed to "insect-okq", while equName and imei are passed as given.
        // Only getRecords() reaches showDeviceList, so any other page data in the result is
        // dropped.
        CropRequest.send(MyApi.getInstance().queryDevicePagesList(SessionUtil.header(), "insect-okq", equName, imei, page, size),
                view, result -> view.showDeviceList(result.getRecords()));
    }
}
