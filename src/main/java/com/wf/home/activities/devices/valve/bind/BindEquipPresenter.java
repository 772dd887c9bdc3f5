/*
 * Presents one IoT equipment on the valve-binding screen. setEquipInfo stores the equipment and
 * shows it, and for a valve controller it asks the model for the valve list. setValveList then
 * reads the stored equipment to put its IMEI into each valve option. refreshInfo reloads equipment
 * data by IMEI. updateLocation gets a device position fix and sends it to the model.
 */
package com.wf.home.activities.devices.valve.bind;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.model.SelectItem;
import com.example.res.utils.locate.LocateManager;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindEquipPresenter extends BasePresenter<BindEquipInterface.V, BindEquipModel, BindEquipInterface.P> {
    /**
     * Slot codes. setValveList builds one option list per entry, so every valve is offered once in
     * each slot.
     */
    private static final String[] SLOTS = {"01", "02"};
    /**
     * Set by setEquipInfo and read in setValveList, so setEquipInfo has to run before a valve list
     * arrives.
     */
    private IotEquipment equipment;

    public BindEquipPresenter(BindEquipInterface.V view) {
        super(view);
    }

    @Override
    public BindEquipModel getModelInstance() {
        return new BindEquipModel(this, view);
    }

    @Override
    public BindEquipInterface.P getContract() {
        return new BindEquipInterface.P() {
            @Override
            public void setEquipInfo(IotEquipment iotEquipment) {
                equipment = iotEquipment;
                view.setEquipInfo(iotEquipment);
                if (iotEquipment.isValveController()) model.queryValveList();
            }

            @Override
            public void setValveList(List<FabrDevice> devices) {
                Map<String, List<SelectItem>> map = new HashMap<>();
                for (String slot : SLOTS) {
                    List<SelectItem> items = new ArrayList<>();
                    for (FabrDevice device : devices) {
                        // Each option holds the valve name, the bound equipment's IMEI, the valve
                        // id and the slot code. For example, two valves give four options, two
                        // under each slot.
                        items.add(new SelectItem(device.getDeviceName(), equipment.getImei(), device.getId(), slot, R.drawable.icon_model_valve));
                    }
                    map.put(slot, items);
                }
                view.refreshUnbindValves(map);
            }

            @Override
            public void refreshInfo(String code, IotEquipment iotEquipment) {
                // Uses the IMEI of a known equipment and falls back to the given code. A null or
                // empty result sends no request.
                String imei = iotEquipment != null ? iotEquipment.getImei() : code;
                if (imei != null && !imei.isEmpty()) model.getIotEquipInfo(imei, false);
            }

            @Override
            public void updateLocation(IotEquipment iotEquipment) {
                if (iotEquipment == null) return;
                // The fix arrives asynchronously. On error only a toast is shown; otherwise
                // latitude and longitude are sent to the model as strings.
                new LocateManager(view.getContext()).setOnResultListener((info, error) -> {
                    if (error) {
                        CustomToast.build(view.getContext()).showMsg(R.string.toast_locate_failed);
                    } else {
                        model.refreshEquipLocation(iotEquipment.getImei(), String.valueOf(info.getLat()), String.valueOf(info.getLng()));
                    }
                }).startLocate();
            }
        };
    }
}
