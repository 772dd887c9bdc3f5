/*
 * Shows insect devices with name, imei and a status label. The label reads online only when the
 * online state equals "1".
 */
package com.wf.monitors.adapter;

import com.example.res.adapters.monitors.insect.DeviceEntity;

public class InsectDeviceAdapter extends CropRecordAdapter<DeviceEntity> {
    public InsectDeviceAdapter() {
        super(d -> new String[]{d.getEquName(), "设备编号：" + d.getImei(), "1".equals(d.getOnlineState()) ? "在线" : "离线"});
    }
}
