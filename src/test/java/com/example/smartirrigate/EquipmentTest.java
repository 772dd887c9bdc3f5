/*
 * Exercises the home equipment screens against the backend replacement. It covers the device
 * summary and its entry buttons, device lists by type with thresholds and gateway refresh, fault
 * search, and valve binding with rename, location update and reset. It also covers refusing an
 * empty rename, patrol and repair records, camera control, expiry warnings and camera management,
 * and the weather forecast. Each step is checked both on screen and in the stored records that get
 * and rec read.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.ListView;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.wf.home.activities.devices.broken.BreakEquipsActivity;
import com.wf.home.activities.devices.equipments.EquipmentsActivity;
import com.wf.home.activities.devices.home.EquipActivity;
import com.wf.home.activities.devices.patrol.add.PatrolCreateActivity;
import com.wf.home.activities.devices.patrol.record.PatrolRecordActivity;
import com.wf.home.activities.devices.repair.list.RepairListActivity;
import com.wf.home.activities.devices.valve.RenameEquActivity;
import com.wf.home.activities.devices.valve.bind.BindEquipActivity;
import com.wf.home.activities.others.WeatherActivity;
import com.wf.home.activities.video.monitoring.MonitoringActivity;

import org.junit.Test;

import java.io.*;
import java.util.ArrayList;

import static com.example.res.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home tab equipment: devices, faults, binding, patrols, repairs, cameras, weather. */
public class EquipmentTest extends Screens {

    /**
     * Picks entry i of the latest dialog's list: the ListView is the first child of the dialog's
     * content view, and performItemClick fires the item listener without needing a laid-out row.
     */
    private static void choose(int i) {
        ((ListView) ((ViewGroup) dlg(android.R.id.content)).getChildAt(0)).performItemClick(null, i, 0);
    }

    /**
     * Selecting a TabLayout tab runs the same selection listener a user tap would.
     */
    private static void tab(Activity a, int i) {
        ((TabLayout) v(a, tabLayout)).getTabAt(i).select();
    }

    @Test
    public void equipmentHomeCountsAndOpensItsScreens() {
        var a = launch(EquipActivity.class, null);
        // Each count is the text after the last line break of its view; here 24 for 4G, 2 for LoRa
        // and 1 gateway, alongside the summary line.
        waitFor(() -> v(a, tvGate) != null && text(a, tvSummary).equals("在线 24 台    离线 2 台    未处理故障 2 条")
                && text(a, tv4g).endsWith("\n24") && text(a, tvLora).endsWith("\n2") && text(a, tvGate).endsWith("\n1"));
        tap(a, tvLora);
        var l = next("EquipmentsActivity");
        waitFor(() -> "东区LoRa阀控1".equals(cell(v(l, rvEquips), 0, tvName)));
        // screens and entries are parallel arrays: tapping entries[i] must start a component whose
        // class name ends with screens[i].
        String[] screens = {"EquipmentsActivity", "BindEquipActivity", "BreakEquipsActivity", "RepairListActivity", "PatrolRecordActivity", "PatrolCreateActivity"};
        int[] entries = {tv4g, btnBind, btnBreak, btnRepair, btnPatrolRecord, btnPatrolCreate};
        for (int i = 0; i < entries.length; i++) {
            tap(a, entries[i]);
            assertTrue(nextStarted().getComponent().getClassName().endsWith(screens[i]));
        }
    }

    @Test
    public void devicesByTypeWithThresholdGatewayRefreshBindPageAndFaults() {
        var a = launch(EquipmentsActivity.class, null);
        var list = v(a, rvEquips);
        type(a, etScreenEquip, "东区1号"); waitFor(() -> row(list, 1) == null && "东区1号阀控器".equals(cell(list, 0, tvName)));
        // Filtering by name leaves one row, and its action opens the threshold dialog prefilled
        // with the stored lower limit 10.
        tap(row(list, 0), tvAction); waitFor(() -> "10".equals(text(dlg(etMin), etMin)));
        // A lower limit of 20 against the current upper limit is refused; the save reaches the
        // backend only once 30 is entered as the upper limit.
        put(dlg(etMin), "20"); dlg(btnSave).performClick(); assertEquals("下限须小于上限", lastToast());
        put(dlg(etMax), "30"); dlg(btnSave).performClick(); waitFor(() -> "20".equals(get("thresholds", "1", "minVal")));
        // Clicking a device row opens binding. Tab 1 then lists two LoRa devices and tab 2 the
        // gateway, and clicking the gateway reports three refreshed valves.
        row(list, 0).performClick(); next("BindEquipActivity"); tab(a, 1);
        waitFor(() -> row(list, 2) == null && "东区LoRa阀控1".equals(cell(list, 0, tvName)));
        tab(a, 2); waitFor(() -> "东区网关".equals(cell(list, 0, tvName)));
        row(list, 0).performClick(); waitFor(() -> toast("已刷新3个阀门"));
        tap(a, tvRight); next("BreakEquipsActivity");
    }

    @Test
    public void faultsBrowsedAndSearched() {
        var a = launch(BreakEquipsActivity.class, null);
        var list = v(a, rvEquips);
        waitFor(() -> row(list, 2) != null && "传感器故障".equals(cell(list, 0, tvName)));
        type(a, etScreenEquip, "压力"); waitFor(() -> row(list, 1) == null && "压力异常".equals(cell(list, 0, tvName)));
    }

    @Test
    public void bindPagePicksADeviceBindsUnbindsRenamesLocatesAndResets() {
        // An empty EquipCode starts the page with no device, so a device is picked through the
        // device list started for a result.
        var b = launch(BindEquipActivity.class, new Intent().putExtra("EquipCode", ""));
        tap(b, tvRight);
        var pick = shadowOf(b).getNextStartedActivityForResult().intent;
        var l = launch(EquipmentsActivity.class, pick);
        type(l, etScreenEquip, "东区1号"); waitFor(() -> row(v(l, rvEquips), 1) == null && "东区1号阀控器".equals(cell(v(l, rvEquips), 0, tvName)));
        row(v(l, rvEquips), 0).performClick();
        // The picker's result is delivered by hand, because Robolectric does not pass results
        // between activities launched separately.
        shadowOf(b).receiveResult(pick, Activity.RESULT_OK, shadowOf(l).getResultIntent());
        waitFor(() -> "东区1号阀控器".equals(text(b, tv_equip_name)) && "1号阀门".equals(text(b, spValve1)));
        // The slot-2 picker must not offer the west valve, only valves that fit this device, and
        // its second valve is chosen.
        tap(b, spValve2); row(dlg(rvItems), 0); assertNull(byText(dlg(rvItems), "西1号阀门"));
        ((View) byText(dlg(rvItems), "2号阀门").getParent()).performClick();
        tap(b, btn_bind2); waitFor(() -> get("rtus", "e1", "bindList").contains("v2"));
        // Tapping the slot-1 button on a bound slot unbinds it: v1 leaves bindList and the slot's
        // text becomes empty.
        tap(b, btn_bind1); waitFor(() -> !get("rtus", "e1", "bindList").contains("v1") && "".equals(text(b, spValve1)));
        // The stored latitude must become 36.65, the last known GPS position that AppTest sets
        // before each test.
        tap(b, btn_update_location); waitFor(() -> toast("设备位置已更新") && "36.65".equals(get("rtus", "e1", "lat")));
        tap(b, btnReset); yes(); waitFor(() -> !get("rtus", "e1", "resetTime").isEmpty());
        tap(b, btn_rename_equip);
        var rename = shadowOf(b).getNextStartedActivityForResult().intent;
        var r = launch(RenameEquActivity.class, rename);
        type(r, etName, "东区主阀控器"); tap(r, btn_save); waitFor(r::isFinishing);
        shadowOf(b).receiveResult(rename, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        waitFor(() -> "东区主阀控器".equals(text(b, tv_equip_name)) && "东区主阀控器".equals(get("rtus", "e1", "equName")));
    }

    @Test
    public void renameOfAnUnnamedDeviceRefusesAnEmptyName() {
        // The intent extra is built from backend record e3, whose name is empty, and that name
        // must still be empty after the refused save.
        var e3 = new Gson().fromJson(rec("rtus", "e3"), IotEquipment.class);
        var r = launch(RenameEquActivity.class, new Intent().putExtra("Equipment", (Serializable) e3));
        tap(r, btn_save); assertEquals(r.getString(R.string.please_enter_device_name), lastToast());
        assertFalse(r.isFinishing()); assertEquals("", get("rtus", "e3", "equName"));
    }

    @Test
    public void patrolsQueriedViewedAndCreatedWithPhotos() throws IOException {
        var r = launch(PatrolRecordActivity.class, null);
        var list = v(r, rvPatrolRecord);
        waitFor(() -> row(list, 1) != null);
        // Filtering by the third state option must leave a single record, which then opens its
        // detail.
        tap(r, btn_state); choose(2); tap(r, btn_request); waitFor(() -> row(list, 1) == null);
        row(list, 0).performClick();
        var d = next("PatrolDetailActivity");
        assertEquals("未定义(865000000000003)", text(d, tvEqu));
        assertEquals("电池电压过低", text(d, tvUnusualReason));
        var c = launch(PatrolCreateActivity.class, null);
        tap(c, btn_equ);
        var items = (ListView) v(c, lvItems);
        waitFor(() -> items.getCount() > 0);
        // Picks the first device and confirms the date picker with its default. The state is then
        // set to option 1, and that must reveal the abnormal-reason field.
        items.performItemClick(null, 0, 0); tap(c, btnConfirm); tap(c, btn_st_date); tap(c, btnConfirm); tap(c, btn_state);
        choose(1); assertEquals(View.VISIBLE, v(c, ly_usual_reason).getVisibility());
        type(c, etUser, "王五"); row(v(c, rvPictures), 0).performClick();
        var gallery = shadowOf(c).getNextStartedActivityForResult().intent;
        var photos = new ArrayList<LocalMedia>();
        for (var name : new String[]{"pa1", "pb2"}) {
            var m = new LocalMedia();
            // Two temp files with different extensions. The first is removed from the picture list
            // before saving, so only the second's name may appear in the saved inspection.
            var f = File.createTempFile(name, name.equals("pa1") ? ".png" : ".jpg");
            m.setRealPath(f.getPath()); m.setPath(f.getPath()); m.setFileName(f.getName()); photos.add(m);
        }
        shadowOf(c).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", photos));
        // Photos are uploaded as soon as they are received: the second name must reach staticFiles
        // before the form is submitted.
        waitFor(() -> backend.state().table("staticFiles").toString().contains(photos.get(1).getFileName()));
        // Submitting must be refused until an abnormal reason is entered.
        tap(row(v(c, rvPictures), 0), btnDelete); tap(c, btn_add); assertEquals("请填写异常原因", lastToast());
        type(c, etUnusualReason, "阀门漏水"); tap(c, btn_add); waitFor(c::isFinishing);
        var all = backend.state().table("inspections").toString();
        assertTrue(all.contains("阀门漏水") && all.contains(photos.get(1).getFileName()) && !all.contains(photos.get(0).getFileName()));
    }

    @Test
    public void repairsQueriedViewedAndHandled() {
        var r = launch(RepairListActivity.class, null);
        var list = v(r, rvRepairRecord);
        // Tab 1 and tab 0 each need at least two rows. Row 1 of tab 0 is already handled and shows
        // its stored result and person; row 0 is filled in and submitted.
        tab(r, 1); waitFor(() -> row(list, 1) != null && "东区1号阀控器".equals(cell(list, 0, tvName)));
        tab(r, 0); waitFor(() -> row(list, 1) != null && "未命名".equals(cell(list, 0, tvName)));
        row(list, 1).performClick();
        var done = next("FillUpRepairActivity");
        assertEquals("已解决", text(done, tv_dispose_result));
        assertEquals("赵六", text(done, etFixPerson));
        row(list, 0).performClick();
        var f = next("FillUpRepairActivity");
        // spLocation acts as the submit button here. Without a date it is refused. With a date, a
        // person, content and the first solved state, it finishes the screen and sets the curing's
        // progress and the malfunction's status to 1.
        tap(f, spLocation); assertEquals("请选择处理时间", lastToast());
        tap(f, tvFixDate); tap(f, btnConfirm); type(f, etFixPerson, "赵六"); type(f, etFixContent, "更换电池");
        ((ViewGroup) v(f, cgSolvedState)).getChildAt(0).performClick(); tap(f, spLocation);
        waitFor(() -> f.isFinishing() && "1".equals(get("curings", "c1", "progress")));
        assertEquals("1", get("malfunctions", "m1", "status"));
        // Launched with no intent, the screen has no fault loaded and must show the load-failure
        // toast once a person is typed.
        var none = launch(com.wf.home.activities.devices.repair.repair.FillUpRepairActivity.class, null);
        type(none, etFixPerson, "赵六");
        assertEquals("故障内容获取失败，请返回重试！", lastToast());
    }

    @Test
    public void camerasWatchedWithExpiryWarningsControlledAndManaged() {
        var m = launch(MonitoringActivity.class, null);
        // Switches away and back to tab 0 before checking the 4G expiry notice.
        tab(m, 1); tab(m, 0);
        waitFor(() -> byText(v(m, android.R.id.content), "您当前的4G摄像头设备存在临期") != null);
        tab(m, 1);
        var list = v(m, rvCamera);
        waitFor(() -> "蓄水池".equals(cell(list, 1, tvName)));
        assertNotNull(byText(v(m, android.R.id.content), "您当前的硬盘录像机设备下的摄像头存在临期"));
        // The camera in row 1 is in arrears, so its control screen refuses a move with a toast.
        // cam3 in row 0 does move: up sets tilt to 1 and stop clears moving.
        tap(row(list, 1), tvAction); tap(next("CameraMonitorActivity"), btnUp);
        assertEquals("该摄像头已欠费，请及时缴费后再操作", lastToast());
        tap(row(list, 0), tvAction);
        var live = next("CameraMonitorActivity");
        tap(live, btnUp); waitFor(() -> "1".equals(get("cameras", "cam3", "tilt")));
        tap(live, btnStop); waitFor(() -> "".equals(get("cameras", "cam3", "moving")));
        tap(m, tvRight);
        var c = next("CamerasActivity");
        var cams = v(c, cameras);
        waitFor(() -> row(cams, 3) != null);
        // Filtering by the pump-room text must leave a single camera.
        type(c, etScreen, "泵房"); waitFor(() -> row(cams, 1) == null && "东区泵房".equals(cell(cams, 0, tvName)));
        // Adds a camera through the form; the backend table must then contain its name.
        tap(c, tvRight); type(c, etName, "北区入口"); type(c, etDeviceNo, "E12345609"); type(c, etChannel, "1");
        tap(c, btnConfirm); waitFor(() -> backend.state().table("cameras").toString().contains("北区入口"));
        // Renames cam1 through its row action, then deletes it after confirming, until rec finds
        // no record.
        row(cams, 0).performClick(); tap(row(cams, 0), tvAction); type(c, etName, "东区一号泵房"); tap(c, btnConfirm);
        waitFor(() -> "东区一号泵房".equals(get("cameras", "cam1", "deviceName")));
        tap(row(cams, 0), tvAction); tap(c, btnDelete); yes(); waitFor(() -> rec("cameras", "cam1") == null);
    }

    @Test
    public void recorderWarningFollowsTheRecordersCameras() {
        // With cam2's view date set far ahead, the 4G notice must be absent while the recorder tab
        // still warns about its own cameras.
        rec("cameras", "cam2").addProperty("viewDate", "2099-01-01");
        var m = launch(MonitoringActivity.class, null);
        waitFor(() -> row(v(m, rvCamera), 0) != null);
        assertNull(byText(v(m, android.R.id.content), "您当前的4G摄像头设备存在临期"));
        tab(m, 1);
        assertNotNull(byText(v(m, android.R.id.content), "您当前的硬盘录像机设备下的摄像头存在临期"));
    }

    @Test
    public void weatherForecastShown() {
        var w = launch(WeatherActivity.class, null);
        // Waits for the current temperature, then expects five daily forecast views.
        waitFor(() -> text(w, tvNow).startsWith("24℃"));
        assertEquals(5, ((ViewGroup) v(w, dailyContainer)).getChildCount());
    }
}
