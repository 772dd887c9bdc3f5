/*
 * Contract for the insect history screen. The presenter pages history by date range and imei, and
 * the model delivers device lists and history pages to the view.
 */
package com.wf.monitors.acts.insect.history;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.spore.SporeHistoryList;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface InsectHistoryInterface {
    interface M {
        void getDeviceList(String equType);

        void queryHistoryList(String startDate, String endDate, String imei, int page, int limit);
    }

    interface V extends BaseView {
        void showDeviceList(List<DeviceEntity> list);

        /**
         * History arrives as a single SporeHistoryList object rather than a list of records.
         */
        void showHistoryList(SporeHistoryList history);
    }

    interface P {
        void refreshHistoryList(String startDate, String endDate, String imei, boolean loadMore);
    }
}
