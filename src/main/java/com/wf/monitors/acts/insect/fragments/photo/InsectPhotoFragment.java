/*
 * Photo list fragment for insect devices. query pages through photo records by imei, and row maps
 * each record to strings for CropListFragment to display.
 */
package com.wf.monitors.acts.insect.fragments.photo;

import com.example.res.adapters.monitors.insect.InsectSentimentPhoto;
import com.example.res.common.base.PageResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.wf.monitors.base.frag.CropListFragment;

import io.reactivex.Observable;

public class InsectPhotoFragment extends CropListFragment<InsectSentimentPhoto> {
    @Override
    protected String deviceType() {
        return "worm,wormFlagship";
    }

    @Override
    protected String[] row(InsectSentimentPhoto item) {
        // Four strings: analysis result, labelled device imei, analysis time and, last, the image
        // URL.
        return new String[]{item.getAnalyseResult(), "设备编号：" + item.getImei(), item.getAnalyseTime(), item.getImgUrl()};
    }

    @Override
    protected Observable<BaseEntity<PageResult<InsectSentimentPhoto, Object>>> query(String imei, String text, int page, int size) {
        // The text argument is unused and no sort field is sent, unlike the readings list.
        return MyApi.getInstance().queryInsectPhotoList(SessionUtil.header(), imei, page, size);
    }
}
