/*
 * Contract for the valve monitoring record screen. The model lists valves by kind and fetches
 * records plus flow statistics for one device. The view shows the valve list, two flow strings and
 * a chart.
 */
package com.wf.monitors.acts.valve;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface ValveMonitorsRecordInterface {
    interface M {
        void queryValveList(String kind);

        void queryMonitorsRecord(String stDate, String enDate, String imei);
    }

    interface V extends BaseView {
        void showEquipList(List<FabrDevice> list);

        /**
         * Both values arrive as strings and are empty when the server omits the field.
         */
        void setFlowStatistics(String totalFlow, String monthRemainFlow);

        void showEntropyRecords(ChartData datas);
    }

    interface P {
        void disposeRecords(List<IotEquipment> records);
    }
}
