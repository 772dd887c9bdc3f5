/*
 * Dispatches equipment list requests by the type stored under RequestTag.EquType. It keeps one
 * PageRequestHelper and one last total per type, so the lists page independently. Gateway queries
 * also save a copy of their filters, which reloadGateways reuses after a gateway state refresh.
 * initEquipList requests an unfiltered first page for the 4G, Lora and gateway types, in that
 * order.
 */
package com.wf.home.activities.devices.equipments;

import com.example.res.common.base.PageRequestHelper;
import com.example.res.staticField.Equip;
import com.ralneno.toolkit.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class EquipmentsPresenter extends BasePresenter<EquipmentsInterface.V, EquipmentsModel, EquipmentsInterface.P> {
    private final Map<String, PageRequestHelper> pagers = new HashMap<>();
    /**
     * Filled by the model after each successful query; getTotal reports 0 for a type that has had
     * no answer yet.
     */
    private final Map<String, Integer> totals = new HashMap<>();
    /**
     * Holds a copy of the last gateway query's entries, so later changes to the caller's map do
     * not alter a reload.
     */
    private final Map<String, String> gateQuery = new HashMap<>();

    public EquipmentsPresenter(EquipmentsInterface.V view) {
        super(view);
    }

    @Override
    public EquipmentsModel getModelInstance() {
        return new EquipmentsModel(this, view);
    }

    public int getTotal(String equType) {
        Integer total = totals.get(equType);
        return total == null ? 0 : total;
    }

    void setTotal(String equType, int total) {
        totals.put(equType, total);
    }

    private void query(Map<String, String> query, boolean more) {
        String type = query.get(RequestTag.EquType);
        // A missing EquType key gives a null type. HashMap accepts null as a key, so all such
        // requests share one pager, and they go to queryEquips.
        PageRequestHelper helper = pagers.computeIfAbsent(type, k -> new PageRequestHelper(20, 10));
        PageRequestHelper.Pager pager = more ? helper.load() : helper.refresh();
        if (Equip._Gate.equals(type)) {
            gateQuery.clear();
            gateQuery.putAll(query);
            model.queryGateways(pager, query);
        } else {
            model.queryEquips(type, pager, query);
        }
    }

    @Override
    public EquipmentsInterface.P getContract() {
        return new EquipmentsInterface.P() {
            @Override
            public void initEquipList() {
                for (String type : new String[]{Equip._4G, Equip._Lora, Equip._Gate}) {
                    Map<String, String> query = new HashMap<>();
                    query.put(RequestTag.EquType, type);
                    query(query, false);
                }
            }

            @Override
            public void refreshGateState(String code) {
                model.refreshGateState(code);
            }

            @Override
            public void refreshEquips(Map<String, String> query) {
                query(query, false);
            }

            @Override
            public void loraMoreEquips(Map<String, String> query) {
                if (view.isLoadAll()) {
                    view.setEmptyEquipList();
                } else {
                    query(query, true);
                }
            }
        };
    }

    void reloadGateways() {
        // This must be a copy: query() clears gateQuery before refilling it from the map it is
        // given, so passing gateQuery itself would wipe the saved filters.
        Map<String, String> query = new HashMap<>(gateQuery);
        query.put(RequestTag.EquType, Equip._Gate);
        query(query, false);
    }
}
