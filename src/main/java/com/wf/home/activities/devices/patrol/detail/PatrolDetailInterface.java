/*
 * Contract for the patrol detail screen: the presenter's request for a record id goes to the
 * model's query, and the result reaches the view through showRecordDetail.
 */
package com.wf.home.activities.devices.patrol.detail;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.ralneno.toolkit.base.BaseView;

public interface PatrolDetailInterface {
    interface M {
        void queryRecord(String id);
    }

    interface V extends BaseView {
        void showRecordDetail(FabrDeviceInspection deviceInspection);
    }

    interface P {
        void queryRecordDetail(String id);
    }
}
