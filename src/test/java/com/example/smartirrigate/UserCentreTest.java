/*
 * Tests the User-tab screens, at bottom navigation index 3, each reached through homeTab() and the
 * intent its button starts. Checks combine the screen's texts and toasts with the backend's stored
 * state. Some tests change that state and put it back, such as the version code and the admin
 * password. Exported files are located by the path the success toast prints.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.*;
import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.example.smartirrigate.login.LoginActivity;
import com.example.user.about.AboutWfActivity;
import com.example.user.cost.CostManagerActivity;
import com.example.user.help.catalog.HelpCatalogActivity;
import com.example.user.help.detail.HelpDetailActivity;
import com.example.user.language.LanguageActivity;
import com.example.user.location.LocationActivity;
import com.example.user.modify.ChangePwdActivity;
import com.example.user.operate.OperateRecordActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.manager.ActivityManager;
import com.ralneno.toolkit.manager.upgrade.InstallApkActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import jxl.Workbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** User centre from the User tab: About, update, account, password, language, records, help, cost, agreements. */
public class UserCentreTest extends ScreenSteps {

    private static <T extends Activity> T open(String account, int button, Class<T> type) {
        return open(homeTab(account, 3, button), type);
    }

    /**
     * Takes everything from the first '/' of the toast, e.g. "Saved /tmp/log.txt" gives
     * /tmp/log.txt.
     */
    private static File file(String toast) {
        return new File(toast.substring(toast.indexOf('/')));
    }

    @Test
    public void aboutVersionTenantLogAndUpdateCheck() throws Exception {
        AboutWfActivity a = open("admin", R.id.btnAbout, AboutWfActivity.class);
        assertEquals(MyApplication.getVersion().versionName, text(a, R.id.versionName));
        assertEquals("东区灌区", text(a, R.id.tenantName));
        click(a, R.id.switchTenant);
        // The tenant list is the first RecyclerView in the dialog; tapping its second row is
        // expected to change tenantName.
        RecyclerView tenants = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
        waitFor(() -> tenants.getChildCount() == 2);
        tenants.getChildAt(1).performClick();
        assertEquals("西区灌区", text(a, R.id.tenantName));
        // The operation records screen is opened on top and is expected to hold two entries.
        RecyclerView logs = launch(OperateRecordActivity.class, null).findViewById(R.id.rvOperateRecord);
        waitFor(() -> logs.getAdapter().getItemCount() == 2);
        click(a, R.id.exportLog);
        // With no uncaught exception recorded yet, export only reports that there is none.
        assertEquals(a.getString(R.string.uc_no_exception), lastToast());
        // join() returns after the thread dies, and the uncaught-exception handler runs on that
        // thread before it ends, so the crash is recorded before the second export.
        Thread crash = new Thread(() -> { throw new IllegalStateException("阀门状态异常"); });
        crash.start();
        crash.join();
        click(a, R.id.exportLog);
        assertTrue(new String(Files.readAllBytes(file(lastToast()).toPath())).contains("IllegalStateException: 阀门状态异常"));
        click(a, R.id.versionInfo);
        waitFor(() -> "已是最新版本".equals(lastToast()));
    }

    @Test
    public void newerVersionIsInstalledOrDismissed() {
        backend.state().version.addProperty("versionCode", 2);
        click(open("admin", R.id.btnAbout, AboutWfActivity.class), R.id.versionInfo);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The newer version code only has to last until the dialog shows; putting it back keeps
        // later update checks on the current version.
        backend.state().version.addProperty("versionCode", 1);
        dialogButton(R.id.btnDialogPositive).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        File apk = (File) next[0].getSerializableExtra(InstallApkActivity.FILE);
        // Archive info with a label lets the package manager answer for the downloaded file under
        // Robolectric.
        PackageInfo pi = new PackageInfo();
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.nonLocalizedLabel = "智慧灌溉";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), pi);
        // The install screen is launched twice from the same intent, and both Cancel and Update
        // must finish it. The next started intent is then expected to carry the APK MIME type.
        for (int button : new int[]{R.id.btnCancel, R.id.btnUpdate}) {
            InstallApkActivity install = launch(InstallApkActivity.class, next[0]);
            click(install, button);
            assertTrue(install.isFinishing());
        }
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
    }

    @Test
    public void accountCancelFreezesItAndLogsOut() {
        AboutWfActivity about = open("pumper", R.id.btnAbout, AboutWfActivity.class);
        // Offline first: the cancel request fails with the no-network toast, and the last view in
        // the content is expected to be hidden afterwards.
        offline(true);
        click(about, R.id.accountCancel);
        dialogButton(R.id.btnDialogPositive).performClick();
        waitFor(() -> NO_NETWORK.equals(lastToast()));
        android.view.ViewGroup content = about.findViewById(android.R.id.content);
        assertNotEquals(android.view.View.VISIBLE, content.getChildAt(content.getChildCount() - 1).getVisibility());
        offline(false);
        click(about, R.id.accountCancel);
        assertTrue(((TextView) dialogButton(R.id.tvDialogMessage)).getText().toString().contains("会退出应用"));
        dialogButton(R.id.btnDialogPositive).performClick();
        // Status "2" on the backend user and an empty token are expected together, and the frozen
        // account's next login is refused.
        waitFor(() -> backend.state().user("pumper").has("status") && SessionUtil.token().isEmpty());
        assertEquals("2", backend.state().user("pumper").get("status").getAsString());
        LoginActivity login = launch(LoginActivity.class, started(LoginActivity.class));
        type(login, R.id.etUserName, "pumper");
        type(login, R.id.etUserPwd, "123456");
        ((CheckBox) login.findViewById(R.id.cbAllowUse)).setChecked(true);
        click(login, R.id.btnLogin);
        waitFor(() -> "该用户已冻结".equals(lastToast()));
    }

    @Test
    public void passwordChecksFieldsThenChanges() {
        ChangePwdActivity pwd = open("admin", R.id.btnChangePwd, ChangePwdActivity.class);
        try {
            // Each row holds the old password, the new one, the confirmation and the expected
            // toast. Only the last row passes every check, and it logs the user out.
            String[][] cases = {{"", "", "", "请输入原密码"}, {"123456", "", "", "请输入新密码"},
                    {"123456", "abc123", "", "请再次输入新密码"}, {"123456", "abc123", "abc124", "两次输入的新密码不一致"},
                    {"111111", "abc123", "abc123", "旧密码输入错误"}, {"123456", "abc123", "abc123", "密码修改成功，请重新登录"}};
            for (String[] c : cases) {
                type(pwd, R.id.etOldPwd, c[0]);
                type(pwd, R.id.etNewPwd, c[1]);
                type(pwd, R.id.etConfirmPwd, c[2]);
                // sp_location is the submit view on this screen.
                click(pwd, R.id.sp_location);
                waitFor(() -> c[3].equals(lastToast()));
            }
            assertEquals("abc123", backend.state().user("admin").get("password").getAsString());
            assertTrue(SessionUtil.token().isEmpty());
            started(LoginActivity.class);
        } finally {
            // Restores the admin password in the backend even when an assertion fails.
            backend.state().user("admin").addProperty("password", "123456");
        }
    }

    @Test
    public void languageSwitchesBothWays() {
        click(open("admin", R.id.btnLanguage, LanguageActivity.class), R.id.rb_english);
        assertEquals("About", text(launch(AboutWfActivity.class, null), R.id.tvTitle));
        // Finishing every activity and relaunching checks that the choice was stored, not just
        // held by the open screen.
        ActivityManager.finishAllActivity();
        LanguageActivity lang = launch(LanguageActivity.class, null);
        assertTrue(((RadioButton) lang.findViewById(R.id.rb_english)).isChecked());
        // Choosing Chinese closes the language screen, and the next title returns to Chinese.
        click(lang, R.id.rb_chinese);
        assertTrue(lang.isFinishing());
        assertEquals("关于我们", text(launch(AboutWfActivity.class, null), R.id.tvTitle));
    }

    @Test
    public void valveRecordsPageFilterExportLocate() throws Exception {
        // Removing ol12 sets the counts this test expects: 11 on first load, 12 after one
        // load-more, then the no-more-data toast.
        backend.state().table("operateLogs").removeIf(o -> o.get("id").getAsString().equals("ol12"));
        OperateRecordActivity rec = open("admin", R.id.btnOperateRecord, OperateRecordActivity.class);
        RecyclerView rows = rec.findViewById(R.id.rvOperateRecord);
        SmartRefreshLayout refresh = rec.findViewById(R.id.refreshLayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        waitFor(refresh::autoLoadMore);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        waitFor(refresh::autoLoadMore);
        waitFor(() -> rec.getString(com.ralneno.toolkit.R.string.no_more_data).equals(lastToast()));
        waitFor(refresh::autoRefresh);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // GregorianCalendar months are zero-based, so month 4 is May and the label reads
        // 2024-05-02~2024-05-05.
        pickDates(rec, R.id.dateRange, new GregorianCalendar(2024, 4, 2), new GregorianCalendar(2024, 4, 5));
        assertEquals("2024-05-02~2024-05-05", text(rec, R.id.dateRange));
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        type(rec, R.id.etScreen, "2号");
        // Child count is checked too, so the filtered rows are laid out before one is clicked.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        click(rec, R.id.tvRight);
        // jxl getCell takes column then row, so this reads the first column of the third row.
        assertEquals("2号阀门", Workbook.getWorkbook(file(lastToast())).getSheet(0).getCell(0, 2).getContents());
        rows.getChildAt(1).performClick();
        LocationActivity where = launch(LocationActivity.class, started(LocationActivity.class));
        BaiduMap map = ((MapView) where.findViewById(R.id.map)).getMap();
        map.clickMarker((Marker) map.getOverlays().get(0));
        // Tapping the first marker is expected to centre the map on the valve's latitude and show
        // its name.
        assertTrue(map.getMapStatus().target.latitude == 36.6512 && text(where, R.id.tvInfo).contains("2号阀门"));
    }

    @Test
    public void pumpRecordsFollowRoutedPumpAndScreen() {
        signIn("admin");
        // The second seeded pump is converted with Gson into the entity passed as the PumpName
        // extra, so the screen opens filtered to it.
        PumpInfoEntity west = new Gson().fromJson(backend.state().pumps.get(1), PumpInfoEntity.class);
        OperateRecordActivity rec = launch(OperateRecordActivity.class, new Intent().putExtra("PumpName", west));
        RecyclerView rows = rec.findViewById(R.id.rvOperateRecord);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && find(rows, "西区1号泵房") != null);
        click(rec, R.id.btnScreen);
        Spinner pumps = rec.findViewById(R.id.spPump);
        waitFor(() -> pumps.getCount() == 3);
        pumps.setSelection(1);
        waitFor(() -> true);
        click(rec, R.id.btnConfirm);
        // Picking the second pump entry and confirming is expected to show four rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void helpTopicsOpenPdfAndVideo() {
        RecyclerView topics = open("admin", R.id.btnHelp, HelpCatalogActivity.class).findViewById(R.id.rvHelps);
        waitFor(() -> topics.getChildCount() == 2 && find(topics, "阀门控制操作说明") != null);
        // The first topic should have a three-page PDF and a video, the second a two-page PDF and
        // no video. n copies pages because the lambda needs an effectively final value.
        for (int i = 0, pages = 3; i < 2; i++, pages--) {
            topics.getChildAt(i).performClick();
            var c = org.robolectric.Robolectric.buildActivity(HelpDetailActivity.class, started(HelpDetailActivity.class)).setup();
            HelpDetailActivity d = c.get();
            int n = pages;
            waitFor(() -> ((PDFView) d.findViewById(R.id.pdfView)).getPageCount() == n);
            var player = (com.google.android.exoplayer2.ExoPlayer) ((PlayerView) d.findViewById(R.id.video)).getPlayer();
            assertEquals(i == 0, player != null);
            if (player == null) continue;
            // After the activity is destroyed, the test waits for the player's playback thread to
            // end, so no player outlives the test.
            Thread playback = player.getPlaybackLooper().getThread();
            c.destroy();
            waitFor(() -> !playback.isAlive());
        }
    }

    @Test
    public void costTabsFollowNavigation() {
        CostManagerActivity cost = open("admin", R.id.btnCost, CostManagerActivity.class);
        BottomNavigationView nav = cost.findViewById(R.id.nav_view);
        // Selecting items 2, 1 and 0 in turn must move the pager to the same index each time.
        for (int i : new int[]{2, 1, 0}) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            assertEquals(i, ((androidx.viewpager2.widget.ViewPager2) cost.findViewById(R.id.vpCost)).getCurrentItem());
        }
        waitFor(() -> cost.findViewById(R.id.btnPay) != null);
        click(cost, R.id.btnPay);
        // Pay is expected to answer only with an unavailable toast.
        assertEquals(cost.getString(R.string.uc_pay_unavailable), lastToast());
    }

    @Test
    public void agreementsOpenFromAbout() {
        AboutWfActivity about = open("admin", R.id.btnAbout, AboutWfActivity.class);
        click(about, R.id.useAgreement);
        // Each agreement link is expected to open AgreementActivity with a Path that ends in its
        // own page.
        assertTrue(started(AgreementActivity.class).getStringExtra("Path").endsWith("/xy.html"));
        click(about, R.id.privacyAgreement);
        assertTrue(started(AgreementActivity.class).getStringExtra("Path").endsWith("/app-info.html"));
    }
}
