package com.example.smartirrigate;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.*;
import com.wf.home.activities.irrigate.detail.IrrPlanDetailActivity;
import com.wf.home.activities.irrigate.edit.PlanEditActivity;
import com.wf.home.activities.irrigate.group.create.GroCreateActivity;
import com.wf.home.activities.irrigate.group.setting.GroSettingActivity;
import com.wf.home.activities.irrigate.home.IrrigateActivity;
import com.wf.home.activities.valve.ValveControlActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;

/** Home tab valves, irrigation plans and groups. */
public class IrrigationTest extends Screens {

    private ValveControlActivity valves() {
        ValveControlActivity a = launch(ValveControlActivity.class, null);
        waitFor(() -> "1号阀门".equals(text(row(a.findViewById(R.id.rvValues), 0), R.id.tvValveName)));
        return a;
    }

    private static void menu(Activity a, int i) {
        a.findViewById(R.id.tvRight).performClick();
        ((ViewGroup) popup()).getChildAt(i).performClick();
    }

    private static boolean pick(Spinner sp, String imei) {
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (sp.getAdapter().getItem(i).toString().contains(imei)) sp.setSelection(i);
        }
        return sp.getSelectedItem().toString().contains(imei);
    }

    @Test
    public void valvesFilteredOperatedReadInBatchesWithPilesAndRecords() {
        ValveControlActivity a = valves();
        View list = a.findViewById(R.id.rvValues);
        ((PopSpinnerView<?>) a.findViewById(R.id.sp_areas)).setSelectValue("a2");
        waitFor(() -> row(list, 1) == null && "3号阀门".equals(text(row(list, 0), R.id.tvValveName)));
        ((PopSpinnerView<?>) a.findViewById(R.id.sp_areas)).setSelectValue("a1");
        waitFor(() -> "1号阀门".equals(text(row(list, 0), R.id.tvValveName)));
        tap(row(list, 0), R.id.btnValveClose);
        yes();
        waitFor(() -> "关闭".equals(text(row(list, 0), R.id.tvValveState)));
        assertEquals("0", get("valves", "v1", "deviceValue"));
        tap(row(list, 0), R.id.btnValveRead);
        waitFor(() -> "操作成功！".equals(lastToast()));
        menu(a, 2);
        row(list, 0).performClick();
        a.findViewById(R.id.btnRefreshState).performClick();
        waitFor(() -> "0".equals(get("valves", "v1", "deviceActual")));
        menu(a, 2);
        a.findViewById(R.id.btnOpenAll).performClick();
        assertEquals(a.getString(R.string.toast_select_valves), lastToast());
        row(list, 0).performClick();
        a.findViewById(R.id.btnOpenAll).performClick();
        waitFor(() -> "1".equals(get("valves", "v1", "deviceValue")));

        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> "2号阀门".equals(text(row(list, 0), R.id.tvValveName)));
        ((CountListView) list).getText().performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lyValveDetail).getVisibility());
        tap(row(list, 0), R.id.btnValvePiles);
        ((EditText) dialogButton(R.id.etPileName)).setText("2号管桩");
        dialogButton(R.id.btnBindPile).performClick();
        waitFor(() -> get("valvePiles", "pile2", "pileName") != null);
        ((ViewGroup) ((ViewGroup) dialogButton(R.id.lyPiles)).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> get("valvePiles", "pile1", "id") == null);
        menu(a, 3);
        assertTrue(next(com.example.user.operate.OperateRecordActivity.class) != null);
    }

    @Test
    public void valvesAndAreasCreatedEditedDeletedAndBound() {
        ValveControlActivity a = valves();
        menu(a, 1);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Shadows.shadowOf(d).getView()).setText("东区四片");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "东区四片".equals(get("valveAreas", "a5", "name")));
        a.findViewById(R.id.sp_areas).performClick();
        ViewGroup rows = popup().findViewById(R.id.lyPopItems);
        tap(rows.getChildAt(1), R.id.btnPopDelete);
        yes();
        waitFor(() -> "区域内还有阀门，不能删除".equals(lastToast()));
        tap(rows.getChildAt(3), R.id.btnPopDelete);
        yes();
        waitFor(() -> get("valveAreas", "a3", "id") == null);

        menu(a, 0);
        dialogButton(R.id.btnFactoryConfirm).performClick();
        assertEquals("请输入阀门名称", lastToast());
        ((EditText) dialogButton(R.id.etValveName)).setText("5号阀门");
        dialogButton(R.id.btnFactoryConfirm).performClick();
        yes();
        waitFor(() -> "5号阀门".equals(get("valves", "v5", "deviceName")));

        tap(row(a.findViewById(R.id.rvValues), 0), R.id.btnValveEdit);
        Spinner sp = (Spinner) dialogButton(R.id.spController);
        dialogButton(R.id.btnUnbindController).performClick();
        waitFor(() -> sp.getAdapter() != null && pick(sp, "865000000000001") && pick(sp, "865000000000003"));
        dialogButton(R.id.btnBindController).performClick();
        waitFor(() -> "绑定成功".equals(lastToast()));
        assertTrue(get("rtus", "e3", "bindList").contains("v1") && !get("rtus", "e1", "bindList").contains("v1"));
        ((EditText) dialogButton(R.id.etValveName)).setText("1号主阀");
        dialogButton(R.id.btnFactoryConfirm).performClick();
        yes();
        waitFor(() -> "1号主阀".equals(get("valves", "v1", "deviceName")));
    }

    private IrrigateActivity plans() {
        IrrigateActivity a = launch(IrrigateActivity.class, null);
        waitFor(() -> row(a.findViewById(R.id.rvIrrigate), 2) != null);
        return a;
    }

    @Test
    public void plansAndRecordsBrowsedSuspendedDeletedAndDetailed() {
        IrrigateActivity a = plans();
        View list = a.findViewById(R.id.rvIrrigate);
        assertEquals("东区定量灌溉", text(row(list, 0), R.id.tvIrrName));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor(() -> row(list, 1) == null && "东区春灌".equals(text(row(list, 0), R.id.tvIrrName)));
        tabs.getTabAt(0).select();
        waitFor(() -> row(list, 2) != null);
        tap(row(list, 1), R.id.btnIrr3);
        waitFor(() -> "2".equals(get("irrPlans", "p1", "implementFlag")) && "已暂停".equals(text(row(list, 1), R.id.tvIrrState)));
        tap(row(list, 2), R.id.btnIrr4);
        yes();
        waitFor(() -> get("irrPlans", "p3", "id") == null && row(list, 2) == null);
        tap(row(list, 1), R.id.btnIrr1);
        IrrPlanDetailActivity d = next(IrrPlanDetailActivity.class);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.infoValveNum).contains("3个"));
        assertTrue(text(d.getWindow().getDecorView(), R.id.infoGroNum).contains("2组"));
        assertEquals("2. 东区第二轮", text(row(d.findViewById(R.id.rvIrrGroups), 1), R.id.tvIrrName));
    }

    @Test
    public void plansEditedAndCreatedWithPickedGroups() {
        IrrigateActivity a = plans();
        tap(row(a.findViewById(R.id.rvIrrigate), 1), R.id.btnIrr2);
        PlanEditActivity e = next(PlanEditActivity.class);
        waitFor(() -> ((ViewGroup) e.findViewById(R.id.irrGroupName)).getChildCount() == 2);
        type(e, R.id.etPlanName, "东区晨灌");
        e.findViewById(R.id.btnSave).performClick();
        waitFor(e::isFinishing);
        assertEquals("东区晨灌", get("irrPlans", "p1", "planName"));

        a.findViewById(R.id.btn_add_plan).performClick();
        PlanEditActivity c = next(PlanEditActivity.class);
        c.findViewById(R.id.btnSave).performClick();
        assertEquals("请输入计划名称", lastToast());
        type(c, R.id.etPlanName, "定量新计划");
        ((PopSpinnerView<?>) c.findViewById(R.id.spIrrType)).setSelectValue("2");
        waitFor(() -> {
            c.findViewById(R.id.tvLinkSys).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "东区1号泵房 ").performClick();
        c.findViewById(R.id.tv_irrGroup).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(c).getNextStartedActivityForResult();
        GroSettingActivity g = launch(GroSettingActivity.class, pick.intent);
        waitFor(() -> row(g.findViewById(R.id.rvSetIrrGroups), 1) != null);
        row(g.findViewById(R.id.rvSetIrrGroups), 1).performClick();
        g.findViewById(R.id.btnSubmit).performClick();
        Shadows.shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(g).getResultIntent());
        type(c, R.id.etFlow, "120");
        c.findViewById(R.id.btnSave).performClick();
        waitFor(c::isFinishing);
        assertEquals("g2", get("irrPlans", "p5", "groupIds"));
    }

    @Test
    public void groupsOperatedEditedCreatedAndDeleted() {
        plans().findViewById(R.id.btn_irr_group).performClick();
        GroSettingActivity g = next(GroSettingActivity.class);
        View list = g.findViewById(R.id.rvSetIrrGroups);
        waitFor(() -> row(list, 1) != null);
        row(list, 0).performClick();
        g.findViewById(R.id.btnClose).performClick();
        waitFor(() -> "0".equals(get("valves", "v1", "deviceValue")));
        tap(row(list, 0), R.id.btnIrr2);
        ((CheckBox) ((ViewGroup) g.findViewById(R.id.lyGroupValves)).getChildAt(1)).setChecked(false);
        g.findViewById(R.id.btnEditConfirm).performClick();
        waitFor(() -> "0".equals(get("valves", "v2", "rotationTraffic")));
        g.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "1".equals(get("valves", "v1", "deviceValue")));
        assertEquals("0", get("valves", "v2", "deviceValue"));

        tap(row(list, 0), R.id.btnIrr1);
        GroCreateActivity e = next(GroCreateActivity.class);
        waitFor(() -> row(e.findViewById(R.id.rvSelectValves), 0) != null);
        type(e, R.id.equipName, "东区首轮");
        e.findViewById(R.id.sp_location).performClick();
        waitFor(e::isFinishing);
        assertEquals("东区首轮", get("irrGroups", "g1", "name"));
        g.findViewById(R.id.tvRight).performClick();
        GroCreateActivity c = next(GroCreateActivity.class);
        c.findViewById(R.id.sp_location).performClick();
        assertEquals(c.getString(R.string.enter_group_name), lastToast());
        type(c, R.id.equipName, "东区第三轮");
        type(c, R.id.etGroupIrrArea, "东区");
        waitFor(() -> row(c.findViewById(R.id.rvSelectValves), 1) != null);
        row(c.findViewById(R.id.rvSelectValves), 1).performClick();
        c.findViewById(R.id.sp_location).performClick();
        waitFor(c::isFinishing);
        assertEquals("g4", get("valves", "v2", "groupId"));

        tap(row(list, 1), R.id.btnIrr3);
        yes();
        waitFor(() -> "东区第三轮".equals(text(row(list, 1), R.id.tvIrrName)));
        row(list, 1).performClick();
        g.findViewById(R.id.btnDelete).performClick();
        yes();
        waitFor(() -> backend.state().table("irrGroups").size() == 1);
    }
}
