/*
 * List fragment for insect readings on top of CropListFragment. query fetches one page of readings
 * for an imei, newest first by dataTime, and row turns each reading into display strings.
 */
package com.wf.monitors.acts.insect.fragments.device;

import com.example.res.adapters.monitors.insect.InsectSentiment;
import com.example.res.common.base.PageResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.wf.monitors.base.frag.CropListFragment;

import io.reactivex.Observable;

public class InsectDeviceFragment extends CropListFragment<InsectSentiment> {
    @Override
    protected String deviceType() {
        // Two device types in one comma-separated string.
        return "worm,wormFlagship";
    }

    @Override
    protected String[] row(InsectSentiment item) {
        // Three strings: the insect name, a line with count, temperature in ℃ and humidity in %,
        // then the data time.
        return new String[]{item.getInsectName(), "数量：" + item.getInsectNum() + "  温度：" + item.getTemperature()
                + "℃  湿度：" + item.getHumidity() + "%", item.getDataTime()};
    }

    @Override
    protected Observable<BaseEntity<PageResult<InsectSentiment, Object>>> query(String imei, String text, int page, int size) {
        // The text argument is not used; only imei, page and size shape the request.
        return MyApi.getInstance().queryInsectSentimentList(SessionUtil.header(), imei, "dataTime", "desc", page, size);
    }
}
