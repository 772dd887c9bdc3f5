/*
 * Contract for the insect device list. The presenter turns refresh or load-more into a page, the
 * model queries it, and the view shows the records.
 */
package com.wf.monitors.acts.insect.device;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface InsectDeviceInterface {
    interface M {
        void queryDeviceList(String equName, String imei, int page, int size);
    }

    interface V extends BaseView {
        void showDeviceList(List<DeviceEntity> list);

        /**
         * The presenter checks this before load-more. When it returns true, the presenter shows an
         * empty list instead of sending a query.
         */
        boolean isLoadAll();
    }

    interface P {
        void refreshInsectDeviceList(String equName, String imei, boolean loadMore);
    }
}
