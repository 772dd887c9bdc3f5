/*
 * Callback for pump device rows: one method for an operate action and one for editing a device.
 */
package com.example.res.adapters.home.pump;

import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;

public interface OnPumpOperateListener {
    /**
     * Receives the device, the operation text and the monitor point that the action applies to.
     */
    void onOperate(PumpSystemDeviceEntity device, String operate, PumpSystemDeviceMonitorEntity control);

    void onEdit(PumpSystemDeviceEntity device);
}
