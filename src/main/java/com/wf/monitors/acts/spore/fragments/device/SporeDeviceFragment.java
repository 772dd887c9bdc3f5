/*
 * Paged list of spore records for one chosen device, built on CropListFragment, which supplies the
 * device picker, paging and row rendering.
 */
package com.wf.monitors.acts.spore.fragments.device;

import com.example.res.adapters.monitors.spore.SporeDevice;
import com.example.res.common.base.PageResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.wf.monitors.base.frag.CropListFragment;

import io.reactivex.Observable;

public class SporeDeviceFragment extends CropListFragment<SporeDevice> {
    @Override
    protected String deviceType() {
        // A non-null device type makes CropListFragment show the device picker instead of the text
        // search.
        return "spore";
    }

    @Override
    protected String[] row(SporeDevice item) {
        // The four entries fill CropRecordAdapter's title, info, time and image path. The info
        // line joins the spore count and the equipment name.
        return new String[]{item.getSporeName(), "孢子数量：" + item.getSporeNum() + "  设备：" + item.getEquName(),
                item.getCreateTime(), item.getImgUrl()};
    }

    @Override
    protected Observable<BaseEntity<PageResult<SporeDevice, Object>>> query(String imei, String text, int page, int size) {
        // Only the device imei, page and size are sent, with newest createTime first. The search
        // text is not part of this request.
        return MyApi.getInstance().querySporeList(SessionUtil.header(), imei, "createTime", "desc", page, size);
    }
}
