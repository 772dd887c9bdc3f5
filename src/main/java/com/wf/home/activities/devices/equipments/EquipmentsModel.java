/*
 * Runs the equipment screen's network queries and routes each result back. Equipment pages go to
 * the 4G or Lora list depending on the type, and gateway pages go to the gateway list. Each
 * successful total is also stored in the presenter through setTotal. A failure shows the server
 * message and calls setEmptyEquipList. A gateway state refresh is followed by the presenter's
 * reloadGateways.
 */
package com.wf.home.activities.devices.equipments;

import com.example.res.adapters.home.equips.model.StateRefresh;
import com.example.res.common.base.EquipType;
import com.example.res.common.base.PageRequestHelper;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.staticField.Equip;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.Map;

public class EquipmentsModel extends BaseModel<EquipmentsInterface.V, EquipmentsPresenter> implements EquipmentsInterface.M {
    public EquipmentsModel(EquipmentsPresenter presenter, EquipmentsInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getControlTypes(String code) {
        // Code "02" asks EquipType for the variant flagged true; any other code, including null,
        // gets false.
        view.setControlTypes(EquipType.getTypeItems("02".equals(code)));
    }

    @Override
    public void queryEquips(String equType, PageRequestHelper.Pager pager, Map<String, String> query) {
        // Filters are read from the query map by RequestTag key. A key that is absent becomes
        // null, and the two literal null arguments are always sent as null.
        ApiCall.call(MyApi.getInstance().getEquipList(SessionUtil.header(), equType, query.get(RequestTag.RtuType),
                pager.page, pager.pageSize, query.get(RequestTag.EquCodeName), null, null, query.get(RequestTag.Compare),
                query.get(RequestTag.Vol), query.get(RequestTag.State)), view, entity -> {
            if (!entity.isSuccess()) {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                view.setEmptyEquipList();
                return;
            }
            int total = entity.getResult().getTotal();
            presenter.setTotal(equType, total);
            // Any type other than the 4G one, not only Lora, is delivered to the Lora list.
            if (Equip._4G.equals(equType)) {
                view.set4GEquipList(entity.getResult().getRecords(), total);
            } else {
                view.setLoraEquipList(entity.getResult().getRecords(), total);
            }
        });
    }

    @Override
    public void queryGateways(PageRequestHelper.Pager pager, Map<String, String> query) {
        String state = query.get(RequestTag.State);
        // The state filter is inverted for the gateway API: "0" becomes "1" and any other
        // non-empty value becomes "0". A null or empty state leaves runStatus null.
        String runStatus = state == null || state.isEmpty() ? null : "0".equals(state) ? "1" : "0";
        ApiCall.call(MyApi.getInstance().getGatewayEquipList(SessionUtil.header(), pager.page, pager.pageSize,
                query.get(RequestTag.EquCodeName), null, runStatus), view, entity -> {
            if (!entity.isSuccess()) {
                CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                view.setEmptyEquipList();
                return;
            }
            presenter.setTotal(Equip._Gate, entity.getResult().getTotal());
            view.setGatewayEquipList(entity.getResult().getRecords(), entity.getResult().getTotal());
        });
    }

    @Override
    public void refreshGateState(String code) {
        StateRefresh refresh = new StateRefresh();
        refresh.setImei(code);
        ApiCall.operate(MyApi.getInstance().refreshGateValvesState(SessionUtil.header(), refresh), view, presenter::reloadGateways);
    }
}
