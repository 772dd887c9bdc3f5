/*
 * Valve list adapter for the pulse-valve type; its only change is the text added after each row's
 * IMEI.
 */
package com.example.res.adapters.home.value;

import android.content.Context;

import com.example.res.adapters.home.value.models.FabrDevice;

public class McValveAdapter extends ValveAdapter {
    public McValveAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getExtraInfo(FabrDevice device) {
        // Only the exact string "0" gives the first label; any other value, including null, gives
        // the second.
        return "0".equals(device.getRotationTraffic()) ? "  轮休" : "  轮灌";
    }
}
