package com.example.res.adapters.home.video.cameras;

import com.example.res.adapters.home.video.monitorings.MonitorCamera;

/**
 * Callback from camera rows: edit a camera, or react to a row being expanded.
 */
public interface OnOperateListener {
    void onEdit(MonitorCamera bean);

    void onShow();
}
