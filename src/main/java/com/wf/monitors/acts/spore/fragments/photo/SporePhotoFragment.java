/*
 * Paged list of spore photo analysis results for the chosen device, reusing CropListFragment's
 * device picker and paging.
 */
package com.wf.monitors.acts.spore.fragments.photo;

import com.example.res.adapters.monitors.spore.SporePhoto;
import com.example.res.common.base.PageResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.wf.monitors.base.frag.CropListFragment;

import io.reactivex.Observable;

public class SporePhotoFragment extends CropListFragment<SporePhoto> {
    @Override
    protected String deviceType() {
        return "spore";
    }

    @Override
    protected String[] row(SporePhoto item) {
        // The title is the analysis result, the info line is the device imei and the time is the
        // analysis time. The fourth entry is an image path, and the photo shows when it is
        // non-empty.
        return new String[]{item.getAnalyseResult(), "设备编号：" + item.getImei(), item.getAnalyseTime(), item.getImgUrl()};
    }

    @Override
    protected Observable<BaseEntity<PageResult<SporePhoto, Object>>> query(String imei, String text, int page, int size) {
        // The search text is not sent; only imei, page and size are.
        return MyApi.getInstance().querySporePhotoList(SessionUtil.header(), imei, page, size);
    }
}
