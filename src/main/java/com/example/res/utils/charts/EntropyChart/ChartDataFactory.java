/*
 * Builds ChartData from record lists, with one x label per record and one value series per
 * monitored field. Both builders read every record once per series and turn the stored strings
 * into floats. Where a value is missing or not numeric they leave null, so the chart can skip that
 * point.
 */
package com.example.res.utils.charts.EntropyChart;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.common.model.PumpPressureRecord;
import com.example.res.adapters.monitors.entropy.model.CollectPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChartDataFactory {
    private static final int[] COLORS = {0xFF2F7BF6, 0xFF07C160, 0xFFFF9800, 0xFFE91E63, 0xFF9C27B0, 0xFF00BCD4};

    public static ChartData getMonitorRecordChartData(List<PumpPressureRecord> records, Map<String, String> monitors) {
        ChartData data = new ChartData();
        for (PumpPressureRecord record : records) data.labels.add(record.getCreateTime());
        // Each monitor entry maps a record key to the series' display name.
        for (Map.Entry<String, String> monitor : monitors.entrySet()) {
            List<Float> values = new ArrayList<>();
            for (PumpPressureRecord record : records) values.add(toFloat(record.getValue(monitor.getKey())));
            add(data, monitor.getValue(), values);
        }
        return data;
    }

    public static ChartData getEquipRecordChartData(List<IotEquipment> records, List<CollectPoint> points) {
        ChartData data = new ChartData();
        for (IotEquipment record : records) data.labels.add(record.getDataTime());
        for (CollectPoint point : points) {
            List<Float> values = new ArrayList<>();
            boolean found = false;
            for (IotEquipment record : records) {
                Float value = toFloat(record.getData().get(point.key));
                found |= value != null;
                values.add(value);
            }
            // Points with no numeric value in any record get no series, so they take no color and
            // no legend entry.
            if (found) add(data, point.getName(), values);
        }
        return data;
    }

    private static void add(ChartData data, String name, List<Float> values) {
        // The color follows the current series count and cycles through the palette: the seventh
        // series gets COLORS[6 % 6], the same color as the first.
        data.colors.add(COLORS[data.dataMap.size() % COLORS.length]);
        data.dataMap.put(name, values);
    }

    private static Float toFloat(String value) {
        try {
            return value == null ? null : Float.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
