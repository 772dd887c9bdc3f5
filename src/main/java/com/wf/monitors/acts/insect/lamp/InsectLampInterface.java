/*
 * Contract for the insect lamp screen. The model fetches devices of a type and paged insect
 * records for an imei.
 */
package com.wf.monitors.acts.insect.lamp;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.insect.InsectDevice;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface InsectLampInterface {
    interface M {
        void getDeviceList(String equType);

        void queryInsectList(String imei, int page, int size);
    }

    interface V extends BaseView {
        void showDeviceList(List<DeviceEntity> list);

        void showInsectList(List<InsectDevice> list);

        /**
         * The presenter reads this before load-more; true makes it show an empty list instead of
         * querying.
         */
        boolean isLoadAll();
    }

    interface P {
        void refreshInsectList(String imei, boolean loadMore);
    }
}
