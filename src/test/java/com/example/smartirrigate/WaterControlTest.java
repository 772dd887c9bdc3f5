/*
 * Robolectric tests that go from the splash screen into each water-control screen, act on it, and
 * check both the views and the backend's stored tables. start resets ARouter's init flag, accepts
 * the privacy dialog and signs in. open then picks a home tab and clicks the tile with the
 * matching label, and started launches the activity intent that was queued after checking its
 * class. The view helpers find ids in an activity's window, in the popup that top returns, or in a
 * list row. is and holds read backend tables by field value or by raw text, and addEditDelete and
 * reloadsReplacePagesAndFailuresEnd are shared list flows that need the list screen already open.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.router.ActRouter;
import com.example.smartirrigate.flash.FlashActivity;
import com.example.smartirrigate.home.HomeActivity;
import com.example.user.operate.OperateRecordActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.core.BasePopupView;
import com.ralneno.toolkit.views.CountListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wf.home.activities.dark.DarkTubesActivity;
import com.wf.home.activities.gate.GateActivity;
import com.wf.home.activities.others.notice.NoticeActivity;
import com.wf.home.activities.pump.PumpRoomActivity;
import com.wf.home.activities.sluice.SluiceControlActivity;
import com.wf.home.activities.well.WellPumpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ConcurrentModificationException;

import static org.junit.Assert.*;

/** Home tab water control: pipes, well pumps, sluices, gates, pump room, notices; helpers (ARouter re-inited: it outlives each test app) serve MonitorTest. */
public class WaterControlTest extends AppTest {

    /**
     * The steps run in order: the router flag is reset, the splash screen is launched, the privacy
     * dialog is accepted and queued intents are drained, then the user signs in, the
     * first-agreement key is saved and the queue is drained again. A missing field becomes an
     * AssertionError, so the test fails at once.
     */
    static void start() {
        try {
            Field init = ARouter.class.getDeclaredField("hasInit");
            init.setAccessible(true);
            // The target is null because hasInit is a static field.
            init.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        launch(FlashActivity.class, null);
        dialogButton(R.id.btnPrivacyAgree).performClick();
        while (nextStarted() != null) ;
        signIn("admin");
        SessionUtil.saveData("false", SessionUtil.IS_FIRST_AGREEMENT);
        while (nextStarted() != null) ;
    }

    /**
     * tab is a position in the bottom menu, not a menu id; tab 0 searches rvFunctions and any
     * other tab searches rvMonitors. tile is a string resource compared with each tile's fun_name
     * text. For example, open(0, R.string.model_gate, GateActivity.class) clicks the function tile
     * with that label and expects GateActivity to start. start runs first, so every call begins
     * from a fresh sign-in.
     */
    static <T extends Activity> T open(int tab, int tile, Class<T> type) {
        start();
        HomeActivity home = launch(HomeActivity.class, null);
        BottomNavigationView nav = home.findViewById(R.id.navView);
        nav.setSelectedItemId(nav.getMenu().getItem(tab).getItemId());
        // The search sits inside the wait because the tile list may not be filled yet. Returning
        // performClick's result ends the wait only when a matching tile exists and its click was
        // handled.
        waitFor(() -> {
            ViewGroup tiles = home.findViewById(tab == 0 ? R.id.rvFunctions : R.id.rvMonitors);
            for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
                if (home.getString(tile).equals(text(tiles.getChildAt(i), R.id.fun_name))) return tiles.getChildAt(i).performClick();
            }
            return false;
        });
        return started(type);
    }

    /**
     * Fails unless the next queued intent targets type; an empty queue gives a null intent, which
     * throws. Toasts are cleared so lastToast sees only those from the new screen, and the same
     * intent goes to launch so its extras reach the activity.
     */
    static <T extends Activity> T started(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ShadowToast.reset();
        return launch(type, next);
    }

    /**
     * Walks the content children from the last down to index 1 and returns the topmost
     * BasePopupView, or null when none is shown. Child 0 is never examined.
     */
    static View top(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i > 0; i--) if (content.getChildAt(i) instanceof BasePopupView) return content.getChildAt(i);
        return null;
    }

    /**
     * An Activity root is searched through its decor view, so the whole window is covered. Any
     * other root must be a View, or the cast throws.
     */
    static View find(Object root, int id) {
        return (root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root).findViewById(id);
    }

    static void click(Object root, int id) {
        find(root, id).performClick();
        waitFor(() -> true);
    }

    /**
     * Throws ClassCastException unless the view is a TextView, and NullPointerException when the
     * id is not found.
     */
    static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    static void set(Object root, int id, String text) {
        ((TextView) find(root, id)).setText(text);
    }

    /**
     * i counts attached child views, not adapter positions, so this waits until at least i + 1
     * rows are laid out.
     */
    static View row(View list, int i) {
        waitFor(() -> ((ViewGroup) list).getChildCount() > i);
        return ((ViewGroup) list).getChildAt(i);
    }

    /**
     * This is the adapter's item count, which can be larger than the number of attached rows.
     */
    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * A row is matched by its "id" key, or by "anntId" when it has no "id", so every row must
     * carry one of the two. The field is compared as text with quotes removed: a stored string
     * "3.5" compares as 3.5, an array as [1001], and a missing field as null. If the table changes
     * during the scan, the method returns false instead of failing, so the condition is simply not
     * yet met.
     */
    static boolean is(String value, String table, String id, String field) {
        try {
            return backend.state().table(table).stream().anyMatch(o -> id.equals(o.get(o.has("id") ? "id" : "anntId").getAsString())
                    && String.valueOf(o.get(field)).replace("\"", "").equals(value));
        } catch (ConcurrentModificationException e) {
            return false;
        }
    }

    /**
     * This is a plain substring search on the table's text form, so a fragment must match the
     * stored key order and escaping exactly. The gates test, for example, needs "imei" to follow
     * the name value directly.
     */
    static boolean holds(String table, String json) {
        try {
            return backend.state().table(table).toString().contains(json);
        } catch (ConcurrentModificationException e) {
            return false;
        }
    }

    /**
     * The latest dialog must be an AlertDialog whose custom view has a TextView as its first
     * child; that text is replaced and the positive button clicked.
     */
    static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * rtu picks the device: for rtu 5 the IMEI is "861000000000005" (14 fixed digits plus one),
     * and that RTU's row in rtus has id "r5". The flow adds an item named "新" + IMEI bound to that
     * device, then renames row 0 to "改" + IMEI and deletes it.
     */
    static void addEditDelete(Activity a, String table, int rtu, int title, String first) {
        View list = a.findViewById(R.id.recyclerView);
        String imei = "86100000000000" + rtu;
        click(a, R.id.btnAdd);
        click(top(a), R.id.btnConfirm);
        // Confirming an empty form must be refused with a toast that starts with "请填写".
        assertTrue(lastToast().startsWith("请填写"));
        set(top(a), R.id.etName, "新" + imei);
        click(top(a), R.id.btnChoose);
        View devices = top(a).findViewById(R.id.recyclerView);
        // The device picker must first list more than one device, and the IMEI typed into the
        // filter must leave exactly one.
        waitFor(() -> count(devices) > 1);
        set(top(a), R.id.etScreenKey, imei);
        waitFor(() -> count(devices) == 1);
        row(devices, 0).performClick();
        assertEquals(imei, text(top(a), R.id.etDevice));
        click(top(a), R.id.btnConfirm);
        // After the add, row 0 must still show first, so the new item does not land at the top;
        // the edit and delete below both act on row 0.
        waitFor(() -> holds(table, "新" + imei) && first.equals(text(row(list, 0), title)));
        // Binding the device must set isBind to 1 on its rtus row.
        assertTrue(is("1", "rtus", "r" + rtu, "isBind"));
        click(row(list, 0), R.id.btnMenu);
        click(top(a), R.id.btnEdit);
        set(top(a), R.id.etName, "改" + imei);
        click(top(a), R.id.btnConfirm);
        waitFor(() -> ("改" + imei).equals(text(row(list, 0), title)));
        click(row(list, 0), R.id.btnMenu);
        click(top(a), R.id.btnDelete);
        waitFor(() -> !holds(table, "改" + imei));
    }

    /** A page loaded, then an add, edit and delete: each reload replaces the list; a failed refresh ends. */
    static void reloadsReplacePagesAndFailuresEnd(Activity a, String table, int rtu, int title, String first) {
        View list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshView);
        quiet(1000);
        // The first page holds 10 items. autoLoadMore returning true ends this wait, and the
        // second page adds one more, for 11 in all.
        waitFor(() -> count(list) == 10 && refresh.autoLoadMore());
        waitFor(() -> count(list) == 11);
        addEditDelete(a, table, rtu, title, first);
        // The count drops back to 10 because each reload replaces the two loaded pages with the
        // first page instead of appending to them.
        waitFor(() -> count(list) == 10 && !text(row(list, 0), title).startsWith("改"));
        offline(true);
        // With the backend offline, a refresh must end with the no-network toast and with the
        // layout back in RefreshState.None.
        waitFor(refresh::autoRefresh);
        waitFor(() -> NO_NETWORK.equals(lastToast()) && refresh.getState() == RefreshState.None);
    }

    @Test
    public void drainagePipes() {
        DarkTubesActivity a = open(0, R.string.model_dark_tubes, DarkTubesActivity.class);
        View list = a.findViewById(R.id.recyclerView);
        // The screen opens on the first pipe. Choosing row 1 in the pipe popup switches to the
        // second pipe, which starts in automatic mode with no toast yet.
        waitFor(() -> "1号暗管".equals(text(a, R.id.tvPipeName)));
        click(a, R.id.pipeLayout);
        row(top(a).findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("2号暗管", text(a, R.id.tvPipeName));
        assertTrue(((Checkable) a.findViewById(R.id.rbAuto)).isChecked());
        assertNull(lastToast());
        click(a, R.id.rbManual);
        // Manual mode is stored as runMode 0 on pipe dp2, the pipe just chosen.
        waitFor(() -> is("0", "drainagePipes", "dp2", "runMode") && "已切换为手动模式".equals(lastToast()));
        // The row controls act on dp2: stop is stored as drainageState 0. The high-level field is
        // set to "." and then overwritten, so only 3.5 and 1.5 must be stored.
        click(row(list, 0), R.id.btnStop);
        set(row(list, 0), R.id.etHighLiquid, ".");
        set(row(list, 0), R.id.etHighLiquid, "3.5");
        set(row(list, 0), R.id.etLowLiquid, "1.5");
        click(row(list, 0), R.id.btnHighLiquid);
        waitFor(() -> is("0", "drainagePipes", "dp2", "drainageState") && is("3.5", "drainagePipes", "dp2", "setHighYw") && is("1.5", "drainagePipes", "dp2", "setLowYw"));
        addEditDelete(a, "drainagePipes", 5, R.id.darkTubesTitle, "1号暗管");
        assertEquals(1, count(list));
        // Choosing the second pipe again must show the manual mode stored earlier.
        click(a, R.id.pipeLayout);
        row(top(a).findViewById(R.id.recyclerView), 1).performClick();
        assertTrue(((Checkable) a.findViewById(R.id.rbManual)).isChecked());
    }

    @Test
    public void wellPumps() {
        WellPumpActivity a = open(0, R.string.model_well_pumps, WellPumpActivity.class);
        View list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshView);
        // Paging runs as follows: 10 rows, then 11 after the second load. A third load must toast
        // no_more_data, and a refresh brings the list back to 10.
        waitFor(() -> count(list) == 10 && refresh.autoLoadMore());
        waitFor(() -> count(list) == 11 && refresh.autoLoadMore());
        waitFor(() -> a.getString(R.string.no_more_data).equals(lastToast()) && refresh.autoRefresh());
        waitFor(() -> count(list) == 10);
        click(row(list, 0), R.id.btnOpen);
        click(row(list, 1), R.id.btnStop);
        // Open stores wellState 1 on wp01, and stop stores 0 on wp02.
        waitFor(() -> is("1", "wellPumps", "wp01", "wellState") && is("0", "wellPumps", "wp02", "wellState"));
        reloadsReplacePagesAndFailuresEnd(a, "wellPumps", 6, R.id.wellTitle, "1号机井");
    }

    @Test
    public void sluices() {
        SluiceControlActivity a = open(0, R.string.model_sluice, SluiceControlActivity.class);
        View list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshView);
        waitFor(() -> count(list) == 10 && refresh.autoLoadMore());
        click(row(list, 0), R.id.btnOpen);
        click(row(list, 1), R.id.btnClose);
        // Open stores sluiceState 1 and close stores 2. The load started in the first wait must by
        // then have raised the list to 11.
        waitFor(() -> count(list) == 11 && is("1", "sluiceGates", "sg01", "sluiceState") && is("2", "sluiceGates", "sg02", "sluiceState") && refresh.autoRefresh());
        waitFor(() -> count(list) == 10);
        click(row(list, 0), R.id.btnStop);
        waitFor(() -> is("0", "sluiceGates", "sg01", "sluiceState"));
        reloadsReplacePagesAndFailuresEnd(a, "sluiceGates", 7, R.id.sluiceTitle, "1号水闸");
    }

    @Test
    public void gates() {
        GateActivity a = open(0, R.string.model_gate, GateActivity.class);
        // The rows live in the RecyclerView inside the CountListView, so counts are read there.
        View list = ((CountListView) a.findViewById(R.id.rvGates)).getRecyclerView();
        waitFor(() -> count(list) == 10);
        type(a, R.id.etScreen, "1号闸门");
        waitFor(() -> count(list) == 2);
        click(a, R.id.tvRight);
        // This dialog view is kept and written into again for the edit below, so the edit must
        // reopen the same dialog.
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        set(edit, R.id.etName, "1号闸门新");
        set(edit, R.id.etImei, "862000000000099");
        click(edit, R.id.btnConfirm);
        // The new gate's name contains the filter text, so it joins the filtered list: 2 + 1 = 3.
        waitFor(() -> holds("gates", "\"1号闸门新\",\"imei\":\"862000000000099\"") && count(list) == 3);
        click(row(list, 0), R.id.btnData);
        View data = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(data, R.id.tvInfo).contains("水位：1.2m"));
        waitFor(() -> ((ViewGroup) data.findViewById(R.id.lyRecords)).getChildCount() == 3);
        click(row(list, 0), R.id.btnEdit);
        set(edit, R.id.etName, "1号闸门改");
        click(edit, R.id.btnConfirm);
        // The edit is stored as meterBoxName on g01, the gate in row 0.
        waitFor(() -> is("1号闸门改", "gates", "g01", "meterBoxName"));
        click(row(list, 0), R.id.btnOperate);
        answer("150");
        // An opening of 150 is refused with the 0~100 range toast.
        waitFor(() -> "开度须在0~100之间".equals(lastToast()));
        click(row(list, 0), R.id.btnOperate);
        answer("40");
        // After answering 40, runState must be 1 and the stored opening must read 40.0; "40" would
        // not match.
        waitFor(() -> is("1", "gates", "g01", "runState") && is("40.0", "gates", "g01", "gateOpenDegree"));
    }

    @Test
    public void pumpRoom() {
        PumpRoomActivity a = open(0, R.string.model_pump, PumpRoomActivity.class);
        View devices = a.findViewById(R.id.rvPump);
        // The screen must first show two devices, a flow of 0 m³ and the system "1号灌溉系统".
        waitFor(() -> count(devices) == 2 && text(a, R.id.infoFlow).contains("0 m³"));
        assertEquals("1号灌溉系统", text(a, R.id.tvSystem));
        click(row(devices, 0), R.id.tbPump);
        // Switching pump row 0 must succeed, raise the flow to 86.5, and store openClose 1 for the
        // entry named "1号泵运行".
        waitFor(() -> "操作成功".equals(lastToast()) && text(a, R.id.infoFlow).contains("86.5"));
        assertTrue(holds("pumpSystems", "{\"name\":\"1号泵运行\",\"openClose\":\"1\"}"));
        click(a, R.id.rbAuto);
        waitFor(() -> holds("pumpSystems", "\"1\",\"pointId\":\"s1-kzms\"") && "指令下发成功".equals(lastToast()));
        // Toasts must be cleared here because the next wait expects the same text, which would
        // otherwise match at once.
        ShadowToast.reset();
        click(a, R.id.tbAuto);
        waitFor(() -> holds("pumpSystems", "\"1\",\"pointId\":\"s1-zdqt\"") && "指令下发成功".equals(lastToast()));
        click(row(devices, 0), R.id.tbPump);
        // In auto mode the manual switch is refused. String.valueOf turns a missing toast into
        // "null", so startsWith never throws.
        waitFor(() -> String.valueOf(lastToast()).startsWith("自动模式下不能手动操作"));
        click(row(devices, 0), R.id.btnEdit);
        // Answering 3 in row 0's edit dialog relabels the row "进水阀". Answering 5 in the
        // container's edit switches the screen to "2号灌溉系统".
        answer("3");
        waitFor(() -> "进水阀".equals(text(row(devices, 0), R.id.tvPump)));
        click(a.findViewById(R.id.container), R.id.btnEdit);
        answer("5");
        waitFor(() -> "2号灌溉系统".equals(text(a, R.id.tvSystem)));
        click(a, R.id.tvRight);
        // Only the queued intent is checked; OperateRecordActivity is never launched.
        assertEquals(OperateRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With the Operator extra set, the volume key leaves the screen open and only the back key
        // finishes it.
        PumpRoomActivity op = launch(PumpRoomActivity.class, new Intent().putExtra("Operator", true));
        op.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(op.isFinishing());
        op.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(op.isFinishing());
    }

    @Test
    public void notices() {
        start();
        // This screen is reached by its router path instead of a home tile.
        ActRouter.startAct("/Home/NoticeActivity");
        NoticeActivity a = started(NoticeActivity.class);
        View list = a.findViewById(R.id.rvNotices);
        waitFor(() -> count(list) == 4 && "未读".equals(text(row(list, 1), R.id.tvState)));
        assertEquals("设备离线告警", text(row(list, 0), R.id.tvTitle));
        row(list, 0).performClick();
        dialogButton(R.id.btnDialogPositive).performClick();
        // Confirming row 0's dialog sets readBy on notice n3 to [1001] and shows "已读". Row 1 stays
        // "未读", so only the opened notice changes.
        waitFor(() -> "已读".equals(text(row(list, 0), R.id.tvState)) && is("[1001]", "notices", "n3", "readBy"));
        assertEquals("未读", text(row(list, 1), R.id.tvState));
        click(a, R.id.tvRight);
        // tvRight marks the rest as read, so no notice keeps an empty readBy list.
        waitFor(() -> !holds("notices", "\"readBy\":[]") && "已读".equals(text(row(list, 1), R.id.tvState)));
    }
}
