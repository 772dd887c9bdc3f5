/*
 * Builds the choices for the plan edit form, then validates and saves it. Pumps loaded by the
 * model are kept and turned into a two-level system tree for the view. Saving reads the form,
 * checks the required fields in a fixed order, and fills the plan's time or water fields by plan
 * type before passing the plan to the model.
 */
package com.wf.home.activities.irrigate.edit;

import android.widget.EditText;

import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.example.res.databinding.ActivityAddIrrTaskBinding;
import com.example.res.databinding.LayoutIrrTurnBinding;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog.GradeItem;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlanEditPresenter extends BasePresenter<PlanEditInterface.V, PlanEditModel, PlanEditInterface.P> implements PlanEditInterface.P {
    /**
     * Empty until the model's pump query returns through setPumps, so getSysList gives an empty
     * tree before then.
     */
    private List<PumpInfoEntity> pumps = new ArrayList<>();

    public PlanEditPresenter(PlanEditInterface.V view) {
        super(view);
    }

    @Override
    public PlanEditModel getModelInstance() {
        return new PlanEditModel(this, view);
    }

    @Override
    public PlanEditInterface.P getContract() {
        return this;
    }

    public List<KeyValueItem<String>> getIrrTypes() {
        // Plan type codes. savePlan treats type "1" as timed and any other type as quantity-based.
        return Arrays.asList(new KeyValueItem<>("1", "定时灌溉"), new KeyValueItem<>("2", "定量灌溉"));
    }

    public List<GradeItem> getSysList(boolean isTime) {
        List<GradeItem> list = new ArrayList<>();
        for (PumpInfoEntity pump : pumps) {
            GradeItem room = new GradeItem(pump.getId(), pump.getPumpName());
            for (PumpSystemInfoEntity system : pump.getPumpSystemInfoEntityList()) {
                room.getChildren().add(new GradeItem(system.getId(), pump.getPumpName() + " " + system.getSystemName()));
            }
            // Pumps without systems are dropped, so every top-level entry has children to pick
            // from.
            if (!room.getChildren().isEmpty()) list.add(room);
        }
        return list;
    }

    void setPumps(List<PumpInfoEntity> pumps) {
        this.pumps = pumps;
        view.setSysList(getSysList(true));
    }

    public void savePlan(ActivityAddIrrTaskBinding binding, FabrIrrigationPlan plan) {
        LayoutIrrTurnBinding turn = binding.containerTurn;
        String name = binding.etPlanName.getText().toString().trim();
        String groupIds = view.getGroupIds();
        boolean timed = "1".equals(plan.getPlanType());
        // Total duration in minutes. For example, 1 hour and 30 minutes gives 90.
        int minutes = number(turn.etHour) * 60 + number(turn.etMinute);
        String error = null;
        // Only the first failing check is reported. Start time and duration are required only for
        // timed plans, and water only for the other type.
        if (name.isEmpty()) error = "请输入计划名称";
        else if (plan.getPlanType() == null) error = "请选择灌溉方式";
        else if (plan.getSystemId() == null) error = "请选择灌溉系统";
        else if (groupIds == null || groupIds.isEmpty()) error = "请选择轮灌组";
        else if (timed && plan.getStartDate() == null) error = "请选择开始时间";
        else if (timed && minutes <= 0) error = "请输入灌溉时长";
        else if (!timed && number(turn.etFlow) <= 0) error = "请输入灌溉水量";
        if (error != null) {
            CustomToast.build(mContext).showMsg(error);
            return;
        }
        plan.setPlanName(name);
        plan.setGroupIds(groupIds);
        if (timed) {
            // Timed plans set time and interval and leave the water field as it was. The other
            // type sets only water.
            plan.setIrrigationTime(String.valueOf(minutes));
            plan.setIrrigationIntervals(String.valueOf(number(turn.etInterval)));
        } else {
            plan.setIrrigationWater(String.valueOf(number(turn.etFlow)));
        }
        model.savePlan(plan);
    }

    private static int number(EditText editText) {
        String text = editText.getText().toString().trim();
        // Empty text counts as 0. Other text that isn't an integer makes parseInt throw
        // NumberFormatException, which this method does not catch.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Override
    public void getBaseInfo() {
        model.getBaseInfo();
    }
}
