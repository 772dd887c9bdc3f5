/*
 * Contract for the pipe pressure record screen. The model loads pressure RTU equipment and
 * per-device records, and the presenter turns those records into chart data for the view.
 */
package com.wf.monitors.acts.pressure.record;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface PipePressureRecordInterface {
    interface M {
        void getAllRtuList();

        void queryEquipRecord(String stDate, String enDate, String imei);
    }

    interface V extends BaseView {
        void showEquipList(List<IotEquipment> equipList);

        void showPressureRecords(ChartData chartData);
    }

    interface P {
        void disposeRecords(List<IotEquipment> records);
    }
}
