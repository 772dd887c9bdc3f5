/*
 * A drop-down popup that lists DeviceEntity items, with each row labelled by the device's
 * equipment name.
 */
package com.wf.monitors.acts.spore.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.wf.monitors.base.ListPopupView;

public class SporeCustomPopupView extends ListPopupView<DeviceEntity> {
    public SporeCustomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String label(DeviceEntity item) {
        // This string is the only text ListPopupView shows for the row.
        return item.getEquName();
    }
}
