/*
 * Contract for the irrigation plan detail screen. The model fetches a plan's groups and a pump
 * system's display name, and the view receives the group list and that name.
 */
package com.wf.home.activities.irrigate.detail;

import com.example.res.adapters.home.irrigate.irr_group.model.IrrigateGroup;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface IrrPlanDetailInterface {
    interface M {
        void getPlanDetail(String planName, String planId);

        void getSystemInfo(String systemId);
    }

    interface V extends BaseView {
        void setPlanResult(List<IrrigateGroup> groupList);

        void setSystemInfo(String showName);
    }

    interface P {
        void getPlanDetail(String planName, String planId, String systemId);
    }
}
