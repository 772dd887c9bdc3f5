/*
 * Contract for the repair and maintenance list. The presenter's refresh and load-more take the
 * same filters, and the model fetches one page at a time. The view receives each page and answers
 * loadAll(total), which the presenter uses to stop further loading.
 */
package com.wf.home.activities.devices.repair.list;

import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface RepairListInterface {
    interface M {
        void queryRecords(int page, int pageSize, String equId, String equType, String status, String stDate, String endDate);
    }

    interface V extends BaseView {
        void setFixConserveList(List<EquFixConserve> list);

        boolean loadAll(int total);
    }

    interface P {
        void refreshRecordList(String equId, String equType, String status, String stDate, String endDate);

        void loadMoreRecords(String equId, String equType, String status, String stDate, String endDate);
    }
}
