/*
 * Contract between the equipment list screen's presenter, model and view. P receives user requests
 * and M runs the network queries. V receives one result list per equipment kind (4G, Lora,
 * gateway), plus the control-type options.
 */
package com.wf.home.activities.devices.equipments;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;
import java.util.Map;

public interface EquipmentsInterface {
    interface M {
        void getControlTypes(String code);

        void queryEquips(String equType, PageRequestHelper.Pager pager, Map<String, String> query);

        void queryGateways(PageRequestHelper.Pager pager, Map<String, String> query);

        void refreshGateState(String code);
    }

    interface V extends BaseView {
        void setEmptyEquipList();

        void set4GEquipList(List<IotEquipment> list, int total);

        void setLoraEquipList(List<IotEquipment> list, int total);

        void setGatewayEquipList(List<WifiGatewayImei> list, int total);

        void setControlTypes(List<KeyValueItem<String>> list);

        /**
         * The presenter checks this before a load-more; true makes it send the view an empty list
         * instead of querying again.
         */
        boolean isLoadAll();
    }

    interface P {
        void initEquipList();

        void refreshGateState(String code);

        void refreshEquips(Map<String, String> query);

        void loraMoreEquips(Map<String, String> query);
    }
}
