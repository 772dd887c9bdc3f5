/*
 * Shows insect lamp records: insect name, count with equipment name, creation time, and an image
 * path that makes the picture appear when non-empty.
 */
package com.wf.monitors.adapter;

import com.example.res.adapters.monitors.insect.InsectDevice;

public class InsectLampAdapter extends CropRecordAdapter<InsectDevice> {
    public InsectLampAdapter() {
        super(d -> new String[]{d.getInsectName(), "数量：" + d.getInsectNum() + "  设备：" + d.getEquName(),
                d.getCreateTime(), d.getImgUrl()});
    }
}
