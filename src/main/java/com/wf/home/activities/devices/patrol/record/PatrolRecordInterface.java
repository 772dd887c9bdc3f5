/*
 * Contract for the patrol record list. The presenter's refresh takes an equipment id, a status and
 * a date range, and the model queries records and valves. The view receives the record list and
 * the valve choices as FoldItem entries.
 */
package com.wf.home.activities.devices.patrol.record;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.FoldItem;

import java.util.List;

public interface PatrolRecordInterface {
    interface M {
        void queryRecords(String equId, String status, String stDate, String endDate);

        void getValveList();
    }

    interface V extends BaseView {
        void setRecordList(List<FabrDeviceInspection> list);

        void setValveList(List<FoldItem<String>> list);
    }

    interface P {
        void refreshRecordList(String equId, String status, String stDate, String endDate);
    }
}
