/*
 * Contract for the irrigation plan list. The model pages plans by filter content and a time range,
 * deletes or suspends a plan, and lists pump systems. The view shows pages, systems and success,
 * and reports when all pages are loaded.
 */
package com.wf.home.activities.irrigate.home;

import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.utils.pops.ScreenPop.IrrScreenPop;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface IrrigateInterface {
    interface M {
        void getPlanList(int pageNo, int pageSize, IrrScreenPop.ScreenContent content, String sTime, String eTime);

        void deletePlan(String id);

        void suspendPlan(String id);

        void getSysList();
    }

    interface V extends BaseView {
        void setList(List<FabrIrrigationPlan> list, int totalNum);

        void operateSucceed();

        boolean isLoadAll();

        void setSysList(List<PumpSystemInfoEntity> pumpList);
    }

    interface P {
        void queryList(IrrScreenPop.ScreenContent content, String sTime, String eTime, boolean isLoadMore);
    }
}
