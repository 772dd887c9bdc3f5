/*
 * Receives the device ID and name confirmed in the add/edit popup.
 */
package com.wf.home.view;

public interface OnDeviceItemClickListener {
    void onResult(String deviceId, String name);
}
