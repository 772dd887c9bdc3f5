package com.example.smartirrigate;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;



import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.fail;

/**
 * The tests' shared harness: the backend replacement on a free local port, and the host's part
 * that an installed APK and a user would give (ARouter's route cache, location permission and a
 * known position).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        offline(false);
        System.setProperty("smartirrigate.socket_url", backend.socketUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void host() {
        Application app = RuntimeEnvironment.getApplication();
        seedRouterCache(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.65);
        here.setLongitude(117.12);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * The SDK init the splash does, on this test's application: ARouter initialises once per JVM
     * and keeps the first test's application otherwise.
     */
    protected static void initSdk() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        com.example.res.utils.IrrApplication.initSdk(app);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** Closes what a test left open, so no window of it lays out in the next test. */
    @org.junit.After
    public void closeWindows() {
        android.widget.PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        com.ralneno.toolkit.manager.ActivityManager.finishAllActivity();
        com.example.res.utils.IrrApplication.setSocketManager(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        offline(false);
    }

    /** Points the app at a closed local port, as with no network, or back at the backend. */
    protected static void offline(boolean off) {
        System.setProperty("smartirrigate.base_url", off ? "http://127.0.0.1:1" : backend.url());
    }

    /** Runs the looper for this much real time, so answers already on their way arrive. */
    protected static void quiet(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static final String NO_NETWORK = "网络连接失败，请检查网络";

    /** ARouter reads its route classes from this cache when the app is not debuggable. */
    static void seedRouterCache(Application app) {
        Set<String> routes = new HashSet<>();
        File dir = new File("target/classes/com/alibaba/android/arouter/routes");
        for (String name : dir.list()) {
            if (!name.contains("$$Group$$") && !name.matches(".*\\$\\d+\\.class")) {
                routes.add("com.alibaba.android.arouter.routes." + name.replace(".class", ""));
            }
        }
        SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit().putStringSet("ROUTER_MAP", routes).putString("LAST_VERSION_NAME", "1.0.0")
                .putInt("LAST_VERSION_CODE", 1).commit();
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, until the condition holds
     * (network answers arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    protected static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** The text of the dialog shown last, title and message, and its button of the given id. */
    protected static android.view.View dialogButton(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen, as a user would; returns the screen it opened. */
    protected static Intent signIn(String account) {
        com.example.smartirrigate.login.LoginActivity login = launch(com.example.smartirrigate.login.LoginActivity.class, null);
        type(login, com.example.res.R.id.etUserName, account);
        type(login, com.example.res.R.id.etUserPwd, "123456");
        ((android.widget.CheckBox) login.findViewById(com.example.res.R.id.cbAllowUse)).setChecked(true);
        login.findViewById(com.example.res.R.id.btnLogin).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
