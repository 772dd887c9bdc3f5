/*
 * Contract for the irrigation group settings screen. The model lists all groups, edits valves,
 * deletes groups and sends an operation to groups. The view shows groups by area and reports the
 * plan id and operate mode. The presenter sends an operation to the chosen groups.
 */
package com.wf.home.activities.irrigate.group.setting;

import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.model.ValuesOperate;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public interface GroSettingInterface {
    interface M {
        void queryGroupAllList();

        void editValveList(List<FabrDevice> deviceList);

        void deleteGroup(String ids);

        void operateGroups(ValuesOperate valuesOperate);
    }

    interface V extends BaseView {
        void setGroupList(List<KeyValueItem<List<FabrIrrigationGroup>>> value);

        String getPlanId();

        boolean isOperate();
    }

    interface P {
        void operateValveList(List<FabrIrrigationGroup> groups, String operate);
    }
}
