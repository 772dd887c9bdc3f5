package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.wf.home.activities.devices.broken.BreakEquipsActivity;
import com.wf.home.activities.devices.equipments.EquipmentsActivity;
import com.wf.home.activities.devices.home.EquipActivity;
import com.wf.home.activities.devices.patrol.add.PatrolCreateActivity;
import com.wf.home.activities.devices.patrol.detail.PatrolDetailActivity;
import com.wf.home.activities.devices.patrol.record.PatrolRecordActivity;
import com.wf.home.activities.devices.repair.list.RepairListActivity;
import com.wf.home.activities.devices.repair.repair.FillUpRepairActivity;
import com.wf.home.activities.devices.valve.RenameEquActivity;
import com.wf.home.activities.devices.valve.bind.BindEquipActivity;
import com.wf.home.activities.others.WeatherActivity;
import com.wf.home.activities.video.CameraMonitorActivity;
import com.wf.home.activities.video.cameras.CamerasActivity;
import com.wf.home.activities.video.monitoring.MonitoringActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.*;

/** Home tab equipment: devices, faults, binding, patrols, repairs, cameras, weather. */
public class EquipmentTest extends Screens {

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void choose(int i) {
        ((ListView) ((ViewGroup) dialogButton(android.R.id.content)).getChildAt(0)).performItemClick(null, i, 0);
    }

    @Test
    public void equipmentHomeCountsAndOpensItsScreens() {
        EquipActivity a = launch(EquipActivity.class, null);
        waitFor(() -> a.findViewById(R.id.tvSummary) != null && text(a, R.id.tvSummary).endsWith("未处理故障 2 条")
                && text(a, R.id.tv4g).endsWith("\n3") && text(a, R.id.tvLora).endsWith("\n2") && text(a, R.id.tvGate).endsWith("\n1"));
        a.findViewById(R.id.tv4g).performClick();
        next(EquipmentsActivity.class);
        Class<?>[] screens = {BindEquipActivity.class, BreakEquipsActivity.class, RepairListActivity.class, PatrolRecordActivity.class, PatrolCreateActivity.class};
        int[] buttons = {R.id.btnBind, R.id.btnBreak, R.id.btnRepair, R.id.btnPatrolRecord, R.id.btnPatrolCreate};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void devicesBrowsedByTypeWithThresholdsGatewaysAndBindPage() {
        EquipmentsActivity a = launch(EquipmentsActivity.class, null);
        View list = a.findViewById(R.id.rvEquips);
        waitFor(() -> row(list, 2) != null && "东区1号阀控器".equals(text(row(list, 0), R.id.tvName)));
        tap(row(list, 0), R.id.tvAction);
        waitFor(() -> "10".equals(((TextView) dialogButton(R.id.etMin)).getText().toString()));
        ((EditText) dialogButton(R.id.etMin)).setText("20");
        dialogButton(R.id.btnSave).performClick();
        assertEquals("下限须小于上限", lastToast());
        ((EditText) dialogButton(R.id.etMax)).setText("30");
        dialogButton(R.id.btnSave).performClick();
        waitFor(() -> "20".equals(get("thresholds", "1", "minVal")));
        row(list, 0).performClick();
        next(BindEquipActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor(() -> row(list, 2) == null && "东区LoRa阀控1".equals(text(row(list, 0), R.id.tvName)));
        tabs.getTabAt(2).select();
        waitFor(() -> "东区网关".equals(text(row(list, 0), R.id.tvName)));
        row(list, 0).performClick();
        waitFor(() -> lastToast() != null && lastToast().startsWith("已刷新3个阀门"));
        a.findViewById(R.id.tvRight).performClick();
        next(BreakEquipsActivity.class);
    }

    @Test
    public void faultsBrowsedAndSearched() {
        BreakEquipsActivity a = launch(BreakEquipsActivity.class, null);
        View list = a.findViewById(R.id.rvEquips);
        waitFor(() -> row(list, 2) != null && "传感器故障".equals(text(row(list, 0), R.id.tvName)));
        type(a, R.id.etScreenEquip, "压力");
        waitFor(() -> row(list, 1) == null && "压力异常".equals(text(row(list, 0), R.id.tvName)));
    }

    @Test
    public void bindPagePicksADeviceBindsUnbindsLocatesAndResets() {
        BindEquipActivity b = launch(BindEquipActivity.class, new Intent().putExtra("EquipCode", ""));
        b.findViewById(R.id.tvRight).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(b).getNextStartedActivityForResult();
        EquipmentsActivity l = launch(EquipmentsActivity.class, pick.intent);
        waitFor(() -> row(l.findViewById(R.id.rvEquips), 0) != null);
        row(l.findViewById(R.id.rvEquips), 0).performClick();
        Shadows.shadowOf(b).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(l).getResultIntent());
        waitFor(() -> "东区1号阀控器".equals(text(b, R.id.tv_equip_name)) && "1号阀门".equals(text(b, R.id.spValve1)));
        b.findViewById(R.id.spValve2).performClick();
        row(dialogButton(R.id.rvItems), 0);
        ((View) byText(dialogButton(R.id.rvItems), "2号阀门").getParent()).performClick();
        b.findViewById(R.id.btn_bind2).performClick();
        waitFor(() -> get("rtus", "e1", "bindList").contains("v2"));
        b.findViewById(R.id.btn_bind1).performClick();
        waitFor(() -> !get("rtus", "e1", "bindList").contains("v1") && "".equals(text(b, R.id.spValve1)));
        b.findViewById(R.id.btn_update_location).performClick();
        waitFor(() -> "设备位置已更新".equals(lastToast()));
        assertEquals("36.65", get("rtus", "e1", "lat"));
        b.findViewById(R.id.btnReset).performClick();
        yes();
        waitFor(() -> !get("rtus", "e1", "resetTime").isEmpty());
        b.findViewById(R.id.btn_rename_equip).performClick();
        assertEquals(RenameEquActivity.class.getName(), Shadows.shadowOf(b).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void renameRefusesAnEmptyName() {
        IotEquipment e3 = new Gson().fromJson(rec("rtus", "e3"), IotEquipment.class);
        RenameEquActivity r = launch(RenameEquActivity.class, new Intent().putExtra("Equipment", (java.io.Serializable) e3));
        assertEquals("", text(r, R.id.etName));
        r.findViewById(R.id.btn_save).performClick();
        assertEquals(r.getString(R.string.please_enter_device_name), lastToast());
        type(r, R.id.etName, "东区3号阀控器");
        r.findViewById(R.id.btn_save).performClick();
        waitFor(r::isFinishing);
        assertEquals("东区3号阀控器", get("rtus", "e3", "equName"));
    }

    @Test
    public void patrolsQueriedViewedAndCreatedWithPhotos() throws Exception {
        PatrolRecordActivity r = launch(PatrolRecordActivity.class, null);
        View list = r.findViewById(R.id.rvPatrolRecord);
        waitFor(() -> row(list, 1) != null);
        r.findViewById(R.id.btn_state).performClick();
        choose(2);
        r.findViewById(R.id.btn_request).performClick();
        waitFor(() -> row(list, 1) == null);
        row(list, 0).performClick();
        PatrolDetailActivity d = next(PatrolDetailActivity.class);
        assertEquals("未定义(865000000000003)", text(d, R.id.tvEqu));
        assertEquals("电池电压过低", text(d, R.id.tvUnusualReason));

        PatrolCreateActivity c = launch(PatrolCreateActivity.class, null);
        c.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择巡检设备", lastToast());
        c.findViewById(R.id.btn_equ).performClick();
        ListView items = c.findViewById(R.id.lvItems);
        waitFor(() -> items.getCount() > 0);
        items.performItemClick(null, 0, 0);
        c.findViewById(R.id.btnConfirm).performClick();
        c.findViewById(R.id.btn_st_date).performClick();
        c.findViewById(R.id.btnConfirm).performClick();
        c.findViewById(R.id.btn_state).performClick();
        choose(1);
        assertEquals(View.VISIBLE, c.findViewById(R.id.ly_usual_reason).getVisibility());
        type(c, R.id.etUser, "王五");
        View pictures = c.findViewById(R.id.rvPictures);
        row(pictures, 0).performClick();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(c).getNextStartedActivityForResult();
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String name : new String[]{"pa1", "pb2"}) {
            File f = File.createTempFile(name, ".jpg");
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            photos.add(m);
        }
        Shadows.shadowOf(c).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", photos));
        waitFor(() -> backend.state().table("staticFiles").toString().contains(photos.get(1).getFileName()));
        tap(row(pictures, 0), R.id.btnDelete);
        c.findViewById(R.id.btn_add).performClick();
        assertEquals("请填写异常原因", lastToast());
        type(c, R.id.etUnusualReason, "阀门漏水");
        c.findViewById(R.id.btn_add).performClick();
        waitFor(c::isFinishing);
        String added = backend.state().table("inspections").toString();
        assertTrue(added.contains("阀门漏水") && added.contains(photos.get(1).getFileName()) && !added.contains(photos.get(0).getFileName()));
    }

    @Test
    public void repairsQueriedViewedAndHandled() {
        RepairListActivity r = launch(RepairListActivity.class, null);
        View list = r.findViewById(R.id.rvRepairRecord);
        TabLayout tabs = r.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor(() -> row(list, 1) != null && "东区1号阀控器".equals(text(row(list, 0), R.id.tvName)));
        tabs.getTabAt(0).select();
        waitFor(() -> row(list, 1) != null && "未命名".equals(text(row(list, 0), R.id.tvName)));
        row(list, 1).performClick();
        FillUpRepairActivity done = next(FillUpRepairActivity.class);
        assertEquals("已解决", text(done, R.id.tv_dispose_result));
        assertEquals("赵六", text(done, R.id.etFixPerson));
        row(list, 0).performClick();
        FillUpRepairActivity f = next(FillUpRepairActivity.class);
        f.findViewById(R.id.spLocation).performClick();
        assertEquals("请选择处理时间", lastToast());
        f.findViewById(R.id.tvFixDate).performClick();
        f.findViewById(R.id.btnConfirm).performClick();
        type(f, R.id.etFixPerson, "赵六");
        type(f, R.id.etFixContent, "更换电池");
        ((ViewGroup) f.findViewById(R.id.cgSolvedState)).getChildAt(0).performClick();
        f.findViewById(R.id.spLocation).performClick();
        waitFor(f::isFinishing);
        assertEquals("1", get("curings", "c1", "progress"));
        assertEquals("1", get("malfunctions", "m1", "status"));
    }

    @Test
    public void camerasWatchedWithExpiryWarningsControlledAndManaged() {
        MonitoringActivity m = launch(MonitoringActivity.class, null);
        waitFor(() -> byText(m.getWindow().getDecorView(), "您当前的4G摄像头设备存在临期") != null);
        ((TabLayout) m.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View list = m.findViewById(R.id.rvCamera);
        waitFor(() -> "蓄水池".equals(text(row(list, 1), R.id.tvName)));
        assertNotNull(byText(m.getWindow().getDecorView(), "您当前的硬盘录像机设备下的摄像头存在临期"));
        tap(row(list, 1), R.id.tvAction);
        next(CameraMonitorActivity.class).findViewById(R.id.btnUp).performClick();
        assertEquals("该摄像头已欠费，请及时缴费后再操作", lastToast());
        tap(row(list, 0), R.id.tvAction);
        CameraMonitorActivity live = next(CameraMonitorActivity.class);
        live.findViewById(R.id.btnUp).performClick();
        waitFor(() -> "1".equals(get("cameras", "cam3", "tilt")));
        live.findViewById(R.id.btnStop).performClick();
        waitFor(() -> "".equals(get("cameras", "cam3", "moving")));

        m.findViewById(R.id.tvRight).performClick();
        CamerasActivity c = next(CamerasActivity.class);
        View cams = c.findViewById(R.id.cameras);
        waitFor(() -> row(cams, 3) != null);
        type(c, R.id.etScreen, "泵房");
        waitFor(() -> row(cams, 1) == null && "东区泵房".equals(text(row(cams, 0), R.id.tvName)));
        c.findViewById(R.id.tvRight).performClick();
        type(c, R.id.etName, "北区入口");
        type(c, R.id.etDeviceNo, "E12345609");
        type(c, R.id.etChannel, "1");
        c.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> backend.state().table("cameras").toString().contains("北区入口"));
        row(cams, 0).performClick();
        tap(row(cams, 0), R.id.tvAction);
        type(c, R.id.etName, "东区一号泵房");
        c.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "东区一号泵房".equals(get("cameras", "cam1", "deviceName")));
        tap(row(cams, 0), R.id.tvAction);
        c.findViewById(R.id.btnDelete).performClick();
        yes();
        waitFor(() -> get("cameras", "cam1", "id") == null);
    }

    @Test
    public void weatherForecastShown() {
        WeatherActivity w = launch(WeatherActivity.class, null);
        waitFor(() -> text(w, R.id.tvNow).startsWith("24℃"));
        assertEquals(5, ((ViewGroup) w.findViewById(R.id.dailyContainer)).getChildCount());
    }
}
