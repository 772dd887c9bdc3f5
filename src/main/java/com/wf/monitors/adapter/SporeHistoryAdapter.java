/*
 * Shows spore history rows as count, temperature with humidity, and record time. With only three
 * entries, CropRecordAdapter hides the image.
 */
package com.wf.monitors.adapter;

import com.example.res.adapters.monitors.spore.SporeHistoryList;

public class SporeHistoryAdapter extends CropRecordAdapter<SporeHistoryList.Row> {
    public SporeHistoryAdapter() {
        super(r -> new String[]{"数量：" + r.getCount(),
                "温度：" + r.getTemperature() + "℃  湿度：" + r.getHumidity() + "%", r.getRecordTime()});
    }
}
