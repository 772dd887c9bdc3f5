/*
 * Contract for the RTU_SOIL record screen. M loads the device list and one device's records for a
 * date range, and P turns those records into chart data. V shows the device list and two charts,
 * one for each value of isTemp.
 */
package com.wf.monitors.acts.entropy.record;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface EntropyRecordInterface {
    interface M {
        void getAllRtuList();

        void queryEquipRecord(String stDate, String enDate, String imei);
    }

    interface V extends BaseView {
        void showEquipList(List<IotEquipment> iotEquipList);

        void showEntropyTempRecords(ChartData chartData, boolean isTemp);
    }

    interface P {
        void disposeRecords(List<IotEquipment> records);
    }
}
