/*
 * Contract for creating or editing an irrigation plan. The model loads a plan's groups, loads the
 * pump systems and saves the plan. The view takes the system tree, supplies the chosen groups and
 * receives a success signal.
 */
package com.wf.home.activities.irrigate.edit;

import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog.GradeItem;

import java.util.List;

public interface PlanEditInterface {
    interface M {
        void getPlanDetail(String planName, String planId);

        void getBaseInfo();

        void savePlan(FabrIrrigationPlan plan);
    }

    interface V extends BaseView {
        void setSysList(List<GradeItem> sysList);

        String getGroupIds();

        void operateSucceed();

        void setGroupList(String groupNames, String groupIds);
    }

    interface P {
        void getBaseInfo();
    }
}
