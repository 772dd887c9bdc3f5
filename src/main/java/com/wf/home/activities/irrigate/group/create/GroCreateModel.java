/*
 * Loads valves grouped by area and creates or edits irrigation groups. The area query runs first
 * and the valve query starts inside its result, so both lists are present when valves are matched
 * to areas by their place field.
 */
package com.wf.home.activities.irrigate.group.create;

import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveArea;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.model.KeyValueItem;
import com.wf.home.activities.RxRequest;

import java.util.ArrayList;
import java.util.List;

import static com.example.res.common.base.SessionUtil.header;
import static com.example.res.network.MyApi.getInstance;

public class GroCreateModel extends BaseModel<GroCreateInterface.V, GroCreatePresenter> implements GroCreateInterface.M {
    public GroCreateModel(GroCreatePresenter presenter, GroCreateInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getAreaList(String groupId) {
        RxRequest.query(getInstance().getAreaList(header()), view, true, areas -> RxRequest.query(getInstance().getValveList(header()), view, true, valves -> {
            // Starts with every valve and loses each one matched to an area, leaving the valves
            // that belong to no listed area.
            List<FabrDevice> rest = new ArrayList<>(valves);
            List<KeyValueItem<List<FabrDevice>>> items = new ArrayList<>();
            for (ValveArea area : areas) {
                List<FabrDevice> list = new ArrayList<>();
                for (FabrDevice device : valves) if (area.getId().equals(device.getPlace())) list.add(device);
                rest.removeAll(list);
                items.add(new KeyValueItem<>(list, area.getName()));
            }
            // An extra entry is added for leftover valves, or on its own when there are no areas.
            // For example, zero areas and three valves give one entry holding all three.
            if (!rest.isEmpty() || items.isEmpty()) items.add(new KeyValueItem<>(rest, "未分区"));
            view.setAreaValveList(items);
        }));
    }

    @Override
    public void createIrrGroup(FabrIrrigationGroup group) {
        RxRequest.operate(getInstance().addIrrGroup(header(), group), view, id -> view.operateSucceed());
    }

    @Override
    public void editIrrGroup(FabrIrrigationGroup group) {
        RxRequest.operate(getInstance().editIrrGroup(header(), group), view, id -> view.operateSucceed());
    }
}
