/*
 * Receives the equipment tapped in the device list popup.
 */
package com.wf.home.view;

import com.example.res.adapters.home.equips.model.IotEquipment;

public interface OnListItemClickListener {
    void onResult(IotEquipment equipment);
}
