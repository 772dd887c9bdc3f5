/*
 * Callback from ValveAdapter rows for edit, record viewing, reading a valve by IMEI, confirmed
 * open or close requests, and changes to the selection.
 */
package com.example.res.adapters.home.value;

import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveOperation;

public interface OnValueClickListener {
    void onEdit(FabrDevice device);

    void records(FabrDevice device);

    /**
     * ValveAdapter passes the device IMEI here.
     */
    void onVerify(String sid);

    void onOperate(ValveOperation valveOperation);

    void onSelect();
}
