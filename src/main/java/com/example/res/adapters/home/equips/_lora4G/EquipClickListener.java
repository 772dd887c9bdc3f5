/*
 * Callbacks for the equipment adapter in this package: onItemClick is called for a tapped row with
 * its equipment, and onThresholdSetting after a threshold change succeeds.
 */
package com.example.res.adapters.home.equips._lora4G;

import com.example.res.adapters.home.equips.model.IotEquipment;

public interface EquipClickListener {
    void onItemClick(IotEquipment iotEquipment);

    void onThresholdSetting();
}
