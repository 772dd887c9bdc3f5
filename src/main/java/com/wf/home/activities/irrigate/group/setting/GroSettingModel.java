/*
 * Lists irrigation groups sorted into areas and runs group changes through the shared request
 * helper. Valve edits and group deletes reload the full list on success. A group operation passes
 * an empty success callback.
 */
package com.wf.home.activities.irrigate.group.setting;

import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.model.ValuesOperate;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.model.KeyValueItem;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class GroSettingModel extends BaseModel<GroSettingInterface.V, GroSettingPresenter> implements GroSettingInterface.M {
    public GroSettingModel(GroSettingPresenter presenter, GroSettingInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryGroupAllList() {
        RxRequest.query(getInstance().getIrrGroupAllList(header()), view, true, groups -> {
            // Keeps insertion order, so areas appear in the order their first group arrives from
            // the server.
            Map<String, List<FabrIrrigationGroup>> areas = new LinkedHashMap<>();
            for (FabrIrrigationGroup group : groups) {
                // Null or empty area names go under one shared fallback label.
                String area = group.getIrrigatedArea() == null || group.getIrrigatedArea().isEmpty() ? "未分区" : group.getIrrigatedArea();
                areas.computeIfAbsent(area, key -> new ArrayList<>()).add(group);
            }
            List<KeyValueItem<List<FabrIrrigationGroup>>> items = new ArrayList<>();
            // The first tab holds the whole list, so each group appears twice: here and under its
            // area. For example, groups in areas X, X and Y give tabs all(3), X(2) and Y(1).
            items.add(new KeyValueItem<>(groups, "全部"));
            for (Map.Entry<String, List<FabrIrrigationGroup>> area : areas.entrySet()) items.add(new KeyValueItem<>(area.getValue(), area.getKey()));
            view.setGroupList(items);
        });
    }

    @Override
    public void editValveList(List<FabrDevice> deviceList) {
        RxRequest.operate(getInstance().editFabrList(header(), deviceList), view, result -> queryGroupAllList());
    }

    @Override
    public void deleteGroup(String ids) {
        RxRequest.operate(getInstance().deleteIrrGroup(header(), ids), view, result -> queryGroupAllList());
    }

    @Override
    public void operateGroups(ValuesOperate valuesOperate) {
        RxRequest.operate(getInstance().operateFabrList(header(), valuesOperate), view, result -> {
        });
    }
}
