/*
 * Covers the valve screen, irrigation plans and irrigation groups against the fake backend.
 * Screens' short helpers find views, tap them, read list cells and read backend records by table,
 * id and field. valves and plans launch a screen and block until its list has loaded. Each test
 * then acts through the UI and waits until both the shown list and the backend record reflect the
 * result. Popups and dialogs are read as the latest one, so each is read right after the tap that
 * opens it.
 */
package com.example.smartirrigate;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.*;
import com.wf.home.activities.irrigate.group.setting.GroSettingActivity;
import com.wf.home.activities.irrigate.home.IrrigateActivity;
import com.wf.home.activities.valve.ValveControlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.example.res.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home tab valves, irrigation plans and groups. */
public class IrrigationTest extends Screens {

    /**
     * The screen is ready once there is more than one kind tab and the first row reads 1号阀门.
     */
    private static ValveControlActivity valves() {
        var a = launch(ValveControlActivity.class, null);
        waitFor(() -> ((TabLayout) v(a, tabLayout)).getTabCount() > 1 && "1号阀门".equals(cell(v(a, rvValues), 0, tvValveName)));
        return a;
    }

    /**
     * Opens the title-bar menu and clicks its i-th entry. In these tests, 0 adds a valve, 1 adds
     * an area, 2 starts the batch selection used with btnRefreshState and btnOpenAll, and 3 opens
     * the operation records.
     */
    private static void menu(Activity a, int i) {
        tap(a, tvRight); ((ViewGroup) popup()).getChildAt(i).performClick();
    }

    private static IrrigateActivity plans() {
        var a = launch(IrrigateActivity.class, null);
        // Waits for a third row, so the default tab must list at least three plans.
        waitFor(() -> row(v(a, rvIrrigate), 2) != null);
        return a;
    }

    @Test
    public void valvesFilteredOperatedReadInBatchesWithPilesAndRecords() {
        var a = valves();
        var list = v(a, rvValues);
        ((PopSpinnerView<?>) v(a, sp_areas)).setSelectValue("a1"); waitFor(() -> row(list, 1) == null);
        // Closing asks for confirmation. Then the row must read 关闭 and the backend deviceValue
        // must become "0".
        tap(row(list, 0), btnValveClose); yes();
        waitFor(() -> "关闭".equals(cell(list, 0, tvValveState)) && "0".equals(get("valves", "v1", "deviceValue")));
        tap(row(list, 0), btnValveRead); waitFor(() -> toast("操作成功！"));
        // Reads one selected valve in a batch. The toast counts the valves read, and deviceActual
        // follows the closed state.
        menu(a, 2); row(list, 0).performClick(); tap(a, btnRefreshState);
        waitFor(() -> toast("已读取1个阀门的状态") && "0".equals(get("valves", "v1", "deviceActual")));
        menu(a, 2); row(list, 0).performClick(); tap(a, btnOpenAll);
        waitFor(() -> "1".equals(get("valves", "v1", "deviceValue")));
        ((TabLayout) v(a, tabLayout)).getTabAt(1).select(); waitFor(() -> "2号阀门".equals(cell(list, 0, tvValveName)));
        ((CountListView) list).getText().performClick();
        // After clicking the list's count text, the first row's detail part must be GONE.
        assertEquals(View.GONE, v(row(list, 0), lyValveDetail).getVisibility());
        // Binding 2号管桩 must create record pile2. Clicking the second child of the first pile row
        // then removes pile1.
        tap(row(list, 0), btnValvePiles); put(dlg(etPileName), "2号管桩"); dlg(btnBindPile).performClick();
        waitFor(() -> rec("valvePiles", "pile2") != null);
        ((ViewGroup) ((ViewGroup) dlg(lyPiles)).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> rec("valvePiles", "pile1") == null);
        menu(a, 3); next("OperateRecordActivity");
    }

    @Test
    public void valveOperatedElsewhereIsPushedToTheOpenList() {
        // The home screen is started first. The valve is then closed through the API rather than
        // the UI, and the open list must still switch to 关闭.
        launch(com.example.smartirrigate.home.HomeActivity.class, null);
        var list = v(valves(), rvValues);
        var v1 = new com.google.gson.Gson().fromJson(rec("valves", "v1"), com.example.res.adapters.home.value.models.FabrDevice.class);
        com.example.res.network.MyApi.getInstance().operateValve(com.example.res.common.base.SessionUtil.header(),
                new com.example.res.adapters.home.value.models.ValveOperation(v1, false, "")).blockingFirst();
        waitFor(() -> "关闭".equals(cell(list, 0, tvValveState)));
    }

    @Test
    public void valveKindTabsKeepEachKindsPage() throws InterruptedException {
        var a = valves();
        var list = v(a, rvValues);
        var tabs = (TabLayout) v(a, tabLayout);
        tabs.getTabAt(1).select();
        // Switches to tab 1 and straight back, then runs each queued main-thread task one by one.
        // After every task the first row must not be 2号阀门, so a late answer for tab 1 never
        // overwrites tab 0's page.
        Thread.sleep(300);
        tabs.getTabAt(0).select();
        Thread.sleep(1500);
        var looper = shadowOf(android.os.Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            assertNotEquals("2号阀门", cell(list, 0, tvValveName));
        }
    }

    @Test
    public void valvesAndAreasCreatedEditedDeletedAndBound() {
        var a = valves();
        menu(a, 1);
        var d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The add-area dialog's view holds the name field, and the new area is expected as a5.
        put(shadowOf(d).getView(), "东区四片"); d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "东区四片".equals(get("valveAreas", "a5", "name")));
        tap(a, sp_areas);
        var rows = (ViewGroup) v(popup(), lyPopItems);
        // Area row 1 still has valves, so deleting it is refused with a toast. Row 3 can be
        // deleted, which removes a3.
        tap(rows.getChildAt(1), btnPopDelete); yes(); waitFor(() -> toast("区域内还有阀门，不能删除"));
        tap(rows.getChildAt(3), btnPopDelete); yes(); waitFor(() -> rec("valveAreas", "a3") == null);
        // An empty valve name is refused with a toast before anything is sent.
        menu(a, 0); dlg(btnFactoryConfirm).performClick(); assertEquals("请输入阀门名称", lastToast());
        put(dlg(etValveName), "5号阀门"); dlg(btnFactoryConfirm).performClick(); yes();
        waitFor(() -> "5号阀门".equals(get("valves", "v5", "deviceName")));
        tap(row(v(a, rvValues), 0), btnValveEdit);
        var sp = (Spinner) dlg(spController);
        dlg(btnUnbindController).performClick();
        // items is a one-element array so the lambda can rebuild it on each poll. The spinner is
        // polled until its entries include controller 865000000000001 after the unbind.
        String[] items = {""};
        waitFor(() -> {
            items[0] = "";
            for (int i = 0; i < sp.getCount(); i++) items[0] += sp.getItemAtPosition(i) + ";";
            return items[0].contains("865000000000001");
        });
        // The entry holding 865000000000003 is found by counting the ';'-separated pieces before
        // the id, minus one. For "a 1;b 2;c 865000000000003;" the prefix "a 1;b 2;c " gives 3
        // pieces, so position 2 is selected.
        sp.setSelection(items[0].split("865000000000003")[0].split(";").length - 1); dlg(btnBindController).performClick();
        // Binding moves v1 from rtu e1's bindList to e3's.
        waitFor(() -> get("rtus", "e3", "bindList").contains("v1"));
        assertFalse(get("rtus", "e1", "bindList").contains("v1"));
        put(dlg(etValveName), "1号主阀"); dlg(btnFactoryConfirm).performClick(); yes();
        waitFor(() -> "1号主阀".equals(get("valves", "v1", "deviceName")));
    }

    @Test
    public void plansAndRecordsBrowsedSuspendedDeletedAndDetailed() {
        var a = plans();
        var list = v(a, rvIrrigate);
        var tabs = (TabLayout) v(a, tabLayout);
        // Tab 1 shows a single plan, 东区春灌, and tab 0 shows at least three.
        tabs.getTabAt(1).select(); waitFor(() -> row(list, 1) == null && "东区春灌".equals(cell(list, 0, tvIrrName)));
        tabs.getTabAt(0).select(); waitFor(() -> "东区定量灌溉".equals(cell(list, 0, tvIrrName)) && row(list, 2) != null);
        tap(row(list, 1), btnIrr3);
        // btnIrr3 pauses plan p1. Its row must read 已暂停 and implementFlag must become "2".
        waitFor(() -> "已暂停".equals(cell(list, 1, tvIrrState)) && "2".equals(get("irrPlans", "p1", "implementFlag")));
        tap(row(list, 2), btnIrr4); yes(); waitFor(() -> row(list, 2) == null && rec("irrPlans", "p3") == null);
        tap(row(list, 1), btnIrr1);
        var d = next("IrrPlanDetailActivity");
        // The detail of p1 counts 3 valves in 2 groups, and the group rows are numbered from 1.
        waitFor(() -> text(d, infoValveNum).contains("3个") && text(d, infoGroNum).contains("2组"));
        assertEquals("2. 东区第二轮", cell(v(d, rvIrrGroups), 1, tvIrrName));
    }

    @Test
    public void plansEditedAndCreatedWithPickedGroups() {
        var a = plans();
        tap(row(v(a, rvIrrigate), 1), btnIrr2);
        var e = next("PlanEditActivity");
        // The edit screen is ready once both group names are shown.
        waitFor(() -> ((ViewGroup) v(e, irrGroupName)).getChildCount() == 2);
        type(e, etPlanName, "东区晨灌"); tap(e, btnSave);
        waitFor(() -> e.isFinishing() && "东区晨灌".equals(get("irrPlans", "p1", "planName")));
        tap(a, btn_add_plan);
        var c = next("PlanEditActivity");
        tap(c, btnSave); assertEquals("请输入计划名称", lastToast());
        type(c, etPlanName, "定量新计划"); ((PopSpinnerView<?>) v(c, spIrrType)).setSelectValue("2");
        // tvLinkSys is tapped again on every poll until its choice dialog exists. The trailing
        // space in "东区1号泵房 " is part of the label byText matches.
        waitFor(() -> {
            tap(c, tvLinkSys);
            return ShadowDialog.getLatestDialog() != null;
        });
        byText(dlg(android.R.id.content), "东区1号泵房 ").performClick(); tap(c, tv_irrGroup);
        // Robolectric does not start the requested activity. So the group picker is launched by
        // hand with the same intent, and its result is passed back with receiveResult.
        var pick = shadowOf(c).getNextStartedActivityForResult().intent;
        var g = launch(GroSettingActivity.class, pick);
        waitFor(() -> row(v(g, rvSetIrrGroups), 1) != null);
        row(v(g, rvSetIrrGroups), 1).performClick(); tap(g, btnSubmit);
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, shadowOf(g).getResultIntent()); type(c, etFlow, "120");
        // The new plan becomes p5 with only group g2.
        tap(c, btnSave); waitFor(() -> c.isFinishing() && "g2".equals(get("irrPlans", "p5", "groupIds")));
    }

    @Test
    public void groupsOperatedEditedCreatedAndDeleted() {
        tap(plans(), btn_irr_group);
        var g = next("GroSettingActivity");
        var list = v(g, rvSetIrrGroups);
        waitFor(() -> row(list, 1) != null);
        assertEquals("共计 2 个轮灌组", ((CountListView) list).getText().getText().toString());
        // Selecting group 1 and pressing close must set v1's deviceValue to "0".
        row(list, 0).performClick(); tap(g, btnClose);
        waitFor(() -> "0".equals(get("valves", "v1", "deviceValue")));
        // Unchecking the second valve in the group editor zeroes v2's rotationTraffic. Opening the
        // group afterwards opens v1 but leaves v2 closed.
        tap(row(list, 0), btnIrr2); ((CheckBox) ((ViewGroup) v(g, lyGroupValves)).getChildAt(1)).setChecked(false);
        tap(g, btnEditConfirm); waitFor(() -> "0".equals(get("valves", "v2", "rotationTraffic")));
        tap(g, btnSubmit); waitFor(() -> "1".equals(get("valves", "v1", "deviceValue")));
        assertEquals("0", get("valves", "v2", "deviceValue"));
        tap(row(list, 0), btnIrr1);
        var e = next("GroCreateActivity");
        waitFor(() -> row(v(e, rvSelectValves), 0) != null);
        // Tapping sp_location submits the create form. With an empty name it only toasts
        // enter_group_name.
        type(e, equipName, "东区首轮"); tap(e, sp_location);
        waitFor(() -> e.isFinishing() && "东区首轮".equals(get("irrGroups", "g1", "name")));
        tap(g, tvRight);
        var c = next("GroCreateActivity");
        tap(c, sp_location); assertEquals(c.getString(R.string.enter_group_name), lastToast());
        type(c, equipName, "东区第三轮"); type(c, etGroupIrrArea, "东区"); waitFor(() -> row(v(c, rvSelectValves), 1) != null);
        row(v(c, rvSelectValves), 1).performClick(); tap(c, sp_location);
        // The new group becomes g4 and takes v2.
        waitFor(() -> c.isFinishing() && "g4".equals(get("valves", "v2", "groupId")));
        tap(row(list, 1), btnIrr3); yes(); waitFor(() -> "东区第三轮".equals(cell(list, 1, tvIrrName)));
        // Deleting the selected group must leave one group in the backend, one row in the list and
        // a selection count of "0".
        row(list, 1).performClick(); tap(g, btnDelete); yes(); waitFor(() -> backend.state().table("irrGroups").size() == 1);
        waitFor(() -> row(list, 1) == null && "0".equals(text(g, selectGroupNum)));
    }
}
