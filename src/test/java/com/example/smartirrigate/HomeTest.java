/*
 * Exercises the home screen after a sign-in. It covers the first-run agreement and the bottom
 * navigation mapped onto the pager. It also covers the back-key exit dialog and the function tiles
 * and monitor list filtered by account. Then come the map markers with valve operation, fault
 * toasts raised from backend data, the notice and weather entries, and the version check. Every
 * test builds its screen through home, then compares widgets with the fake backend's state, which
 * it reads and edits directly.
 */
package com.example.smartirrigate;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.example.smartirrigate.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wf.home.activities.others.WeatherActivity;
import com.wf.home.activities.others.notice.NoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home: first-run agreement, tabs, exit, the tabs' tiles, the map and the update check. */
public class HomeTest extends AppTest {

    /**
     * Saving "false" under IS_FIRST_AGREEMENT before the launch skips the first-run agreement.
     * Leaving it unset makes the screen show the agreement, which the first-run tests rely on.
     */
    private HomeActivity home(String account, boolean agreed) {
        signIn(account);
        if (agreed) {
            SessionUtil.saveData("false", SessionUtil.IS_FIRST_AGREEMENT);
        }
        HomeActivity home = launch(HomeActivity.class, null);
        waitFor(() -> true);
        return home;
    }

    @Test
    public void firstRunAgreementDeclineExits() {
        HomeActivity home = home("admin", false);
        home.findViewById(R.id.btn_agreement_cancel).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void firstRunAgreementLinksAndAccept() {
        HomeActivity home = home("admin", false);
        TextView content = home.findViewById(R.id.agreement_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The agreement text must carry exactly two clickable links, and the first must open
        // AgreementActivity.
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.btn_agreement_confirm).performClick();
        // Accepting stores "false" so the agreement is not shown again. After that, the LOCATION
        // session value is expected to come to contain "36.65".
        assertEquals("false", SessionUtil.getSession(SessionUtil.IS_FIRST_AGREEMENT));
        waitFor(() -> SessionUtil.getSession(SessionUtil.LOCATION).contains("36.65"));
    }

    @Test
    public void tabsFollowTheNavigationAndTheMapPath() {
        HomeActivity home = home("admin", true);
        BottomNavigationView nav = home.findViewById(R.id.navView);
        ViewPager2 pages = home.findViewById(R.id.vpHome);
        // Menu item 1 is the map tab: visible for admin, hidden for pumper. With it hidden the
        // pager has one page fewer. So selecting menu item 2 lands on page 2 for admin but on page
        // 1 for pumper.
        assertTrue(nav.getMenu().getItem(1).isVisible());
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        assertEquals(2, pages.getCurrentItem());

        home = home("pumper", true);
        nav = home.findViewById(R.id.navView);
        pages = home.findViewById(R.id.vpHome);
        assertFalse(nav.getMenu().getItem(1).isVisible());
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void backAsksThenClosesEverything() {
        HomeActivity home = home("admin", true);
        // Back is sent through onKeyDown directly. The confirmation dialog's positive button must
        // then finish the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialogButton(R.id.btnDialogPositive).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tilesFollowTheAuthorities() {
        HomeActivity home = home("pumper", true);
        RecyclerView tiles = home.findViewById(R.id.rvFunctions);
        // The pumper account sees 10 tiles. The loop only walks children that are laid out, so the
        // video tile must be on screen to be found by its label. Without the matching authority,
        // clicking it only toasts no_permission.
        assertEquals(10, tiles.getAdapter().getItemCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView name = tiles.getChildAt(i).findViewById(R.id.fun_name);
            if (home.getString(R.string.model_video).contentEquals(name.getText())) {
                tiles.getChildAt(i).performClick();
            }
        }
        assertEquals(home.getString(R.string.no_permission), lastToast());
        BottomNavigationView nav = home.findViewById(R.id.navView);
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        // Tab content shows up asynchronously, so each tab's view is waited for. The monitor list
        // must hold 11 entries, and the profile tab must show the account name.
        waitFor(() -> home.findViewById(R.id.rvMonitors) != null);
        assertEquals(11, ((RecyclerView) home.findViewById(R.id.rvMonitors)).getAdapter().getItemCount());
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        waitFor(() -> home.findViewById(R.id.tvUserName) != null);
        assertTrue(((TextView) home.findViewById(R.id.tvUserName)).getText().toString().contains("pumper"));
    }

    @Test
    public void mapShowsDevicesSearchesAndOperatesValves() {
        HomeActivity home = home("admin", true);
        BottomNavigationView nav = home.findViewById(R.id.navView);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        // Markers are matched by the DeviceName in their extra info (see valve). The gateway check
        // accepts either a named marker or more than four overlays.
        waitFor(() -> home.findViewById(R.id.map) != null);
        BaiduMap map = ((MapView) home.findViewById(R.id.map)).getMap();
        waitFor(() -> valve(map, "2号阀门") != null);
        assertTrue(valve(map, "东区网关") != null || map.getOverlays().size() > 4);

        ((TextView) home.findViewById(R.id.et_search)).setText("西1");
        home.findViewById(R.id.btn_search).performClick();
        assertTrue(lastToast().contains("1"));

        // Clicking the 2号阀门 marker opens a confirmation that names the valve. Confirming must set
        // deviceValue to "1" on that valve's backend record and toast the valve's name.
        map.clickMarker(valve(map, "2号阀门"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage)).getText().toString().contains("2号阀门"));
        dialogButton(R.id.btnDialogPositive).performClick();
        waitFor(() -> "1".equals(backend.state().valve("860000000000002").get("deviceValue").getAsString())
                && lastToast() != null && lastToast().contains("2号阀门"));
    }

    @Test
    public void faultRaisedOnTheBackendShowsItsToast() {
        home("admin", true);
        // The one-second wait gives the home screen time to connect before the fault record is
        // added. The insertion is synchronized on the backend state so it does not interleave with
        // other code holding the same lock.
        long connected = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > connected);
        synchronized (backend.state()) {
            backend.state().table("malfunctions").add(com.google.gson.JsonParser.parseString("{\"id\":\"m9\",\"imei\":\"865000000000002\","
                    + "\"equName\":\"东区墒情站\",\"malName\":\"传感器故障\",\"status\":\"0\",\"tenantId\":\"1\"}").getAsJsonObject());
        }
        // The toast joins the equipment name and the malfunction name with a full-width colon.
        waitFor(() -> "东区墒情站：传感器故障".equals(lastToast()));
    }

    @Test
    public void noticesEntryOpensTheNotices() {
        home("admin", true).findViewById(R.id.tvNotice).performClick();
        // nextStarted only returns the intent, so the notice screen is built from it by hand. Its
        // list must reach 4 notices.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted()).setup().get();
        waitFor(() -> ((RecyclerView) notices.findViewById(R.id.rvNotices)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void weatherEntryOpensTheForecastThenShowsTheCurrentWeather() throws Exception {
        // initSdk must run before the home screen. The weather label starts as the
        // weather_forecast string. A home screen launched again after the forecast screen has
        // loaded must show the current temperature instead.
        initSdk();
        HomeActivity home = home("admin", true);
        assertEquals(home.getString(R.string.weather_forecast), ((TextView) home.findViewById(R.id.tvWeather)).getText().toString());
        home.findViewById(R.id.tvWeather).performClick();
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, nextStarted()).setup().get();
        waitFor(() -> ((TextView) weather.findViewById(R.id.tvNow)).getText().toString().startsWith("24℃"));
        HomeActivity again = launch(HomeActivity.class, null);
        waitFor(() -> ((TextView) again.findViewById(R.id.tvWeather)).getText().toString().startsWith("24℃"));
    }

    /**
     * Returns the first Marker whose extra info has DeviceName equal to name, or null. Overlays
     * without extra info are skipped.
     */
    private static Marker valve(BaiduMap map, String name) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && o.getExtraInfo() != null && name.equals(o.getExtraInfo().getString("DeviceName"))) {
                return (Marker) o;
            }
        }
        return null;
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        home("admin", true);
        // With the backend's versionCode at 1, no new-version dialog may be showing. Raising it to
        // 2 must show one on the next launch. The finally block puts 1 back even when the wait
        // fails.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "发现新版本".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle)).getText()));
        backend.state().version.addProperty("versionCode", 2);
        try {
            home("admin", true);
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && "发现新版本".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle)).getText()));
        } finally {
            backend.state().version.addProperty("versionCode", 1);
        }
    }
}
