/*
 * Defines the contract of the device-binding screen in three roles. V is what the screen exposes
 * for redrawing and closing. M sends the bind, unbind, info, valve-list, location and reset
 * requests. P receives the device and valve results and the screen's refresh and location
 * requests.
 */
package com.wf.home.activities.devices.valve.bind;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.model.RtuBind;
import com.example.res.common.model.SelectItem;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;
import java.util.Map;

public interface BindEquipInterface {

    /**
     * Besides the BaseView members, this role replaces the shown device, closes the screen and
     * supplies unbound valves keyed by slot.
     */
    interface V extends BaseView {

        void setEquipInfo(IotEquipment equipment);
        void finishActivity();

        void refreshUnbindValves(Map<String,List<SelectItem>> map);

    }

    interface  M{
        void unbindEquip(String valve, String imei);
        void bindEquip(RtuBind bind);
        /**
         * The activity passes false for isLocation when it reloads after a rename.
         */
        void getIotEquipInfo(String code, boolean isLocation);
        void queryValveList();
        void refreshEquipLocation(String imei, String latitude, String longitude);

        void deviceReset(String equCode);
    }

    interface P{
        void setEquipInfo(IotEquipment equipment);
        void setValveList(List<FabrDevice> devices);
        void refreshInfo(String code, IotEquipment iotEquipment);
        void updateLocation(IotEquipment iotEquipment);
    }
}
