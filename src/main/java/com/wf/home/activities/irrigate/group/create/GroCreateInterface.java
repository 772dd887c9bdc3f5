/*
 * Contract for creating or editing an irrigation group. The model loads valves grouped by area and
 * adds or edits a group. The view supplies the group id, takes the area-to-valve list and receives
 * a success signal.
 */
package com.wf.home.activities.irrigate.group.create;

import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface GroCreateInterface {
    interface M {
        void getAreaList(String groupId);

        void createIrrGroup(FabrIrrigationGroup group);

        void editIrrGroup(FabrIrrigationGroup group);
    }

    interface V extends BaseView {
        String getGroupId();

        void operateSucceed();

        void setAreaValveList(List<KeyValueItem<List<FabrDevice>>> valves);
    }
}
