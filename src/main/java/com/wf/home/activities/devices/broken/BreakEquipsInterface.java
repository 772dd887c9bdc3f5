/*
 * Groups three contracts. M issues a paged query with a text filter and an equCode, and V receives
 * a page of IotEquMalfunction with the total count. P offers refreshEquipList and
 * loraMoreEquipList, which take the same two filters.
 */
package com.wf.home.activities.devices.broken;

import com.example.res.adapters.home.equips.repair.model.IotEquMalfunction;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface BreakEquipsInterface {
    interface M {
        void queryBreakEquips(int page, int pageSize, String text, String equCode);
    }

    interface V extends BaseView {
        void setEquipList(List<IotEquMalfunction> list, int total);
    }

    interface P {
        void refreshEquipList(String text, String equCode);

        void loraMoreEquipList(String text, String equCode);
    }
}
