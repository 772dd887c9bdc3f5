/*
 * Valve list adapter for one valve type; its only change is the text added after each row's IMEI.
 */
package com.example.res.adapters.home.value;

import android.content.Context;

import com.example.res.adapters.home.value.models.FabrDevice;

public class CkValveAdapter extends ValveAdapter {
    public CkValveAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getExtraInfo(FabrDevice device) {
        return "1".equals(device.getDeviceActual()) ? "  实际：开启" : "  实际：关闭";
    }
}
