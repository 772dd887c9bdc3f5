/*
 * Walks registration, map location picking and first-login binding against the test backend,
 * reading SMS codes from backend.state().smsCodes rather than from a phone. Each test launches its
 * screen, types into fields and clicks buttons. It then checks toasts, started intents, result
 * intents and the user the backend stored.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.example.res.R;
import com.example.smartirrigate.bind.BindMobileActivity;
import com.example.smartirrigate.register.BackActivity;
import com.example.smartirrigate.register.LocateActivity;
import com.example.smartirrigate.register.RegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Registration with SMS code and project location; phone and tenant binding after a first login. */
public class RegisterTest extends AppTest {

    /**
     * Casts to EditText, so it suits only editable fields such as etLat.
     */
    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void registersWithCodeAndLocationThenReturnsByItself() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // The form fills latitude asynchronously, so the test waits before reading it; only the
        // first five characters are compared, e.g. "36.65" of a longer value.
        waitFor(() -> !text(register, R.id.etLat).isEmpty());
        assertEquals("36.65", text(register, R.id.etLat).substring(0, 5));

        type(register, R.id.etPhone, "13800000001");
        register.findViewById(R.id.btnSendAuthCode).performClick();
        waitFor(() -> "短信验证码发送成功".equals(lastToast()));
        type(register, R.id.etAccount, "farmer");
        type(register, R.id.etPwd, "abc123");
        type(register, R.id.etRepeatPWd, "abc123");
        type(register, R.id.etManager, "李四");
        type(register, R.id.etProName, "北区灌区");
        type(register, R.id.etProArea, "300");
        // The code the backend generated for this phone number, so the captcha matches what was
        // sent.
        type(register, R.id.etCaptcha, backend.state().smsCodes.get("13800000001"));
        register.findViewById(R.id.btnRegister).performClick();
        // The first attempt is made with the agreement box unchecked and is rejected with a toast.
        assertEquals("请勾选同意后再进行注册", lastToast());
        ((CheckBox) register.findViewById(R.id.cbAllowUse)).setChecked(true);
        type(register, R.id.etRepeatPWd, "abc124");
        register.findViewById(R.id.btnRegister).performClick();
        // Lets pending work settle before the toast for mismatched passwords is read.
        quiet(800);
        assertEquals("两次输入的密码不一致", lastToast());
        type(register, R.id.etRepeatPWd, "abc123");
        register.findViewById(R.id.btnRegister).performClick();

        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(BackActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(backend.state().user("farmer"));

        // BackActivity must stay open through three seconds of main-looper time and be finishing
        // by six, so it closes on its own within that window.
        BackActivity back = launch(BackActivity.class, next[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(back.isFinishing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(back.isFinishing());
    }

    @Test
    public void projectLocationIsPickedOnTheMap() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        waitFor(() -> !text(register, R.id.etLat).isEmpty());
        register.findViewById(R.id.btnLocate).performClick();
        Intent pick = nextStarted();
        assertEquals(LocateActivity.class.getName(), pick.getComponent().getClassName());

        ActivityController<LocateActivity> locate = Robolectric.buildActivity(LocateActivity.class, pick).setup();
        ((MapView) locate.get().findViewById(R.id.map)).getMap().clickMap(new LatLng(36.5, 117.5));
        locate.get().findViewById(R.id.tvRight).performClick();
        Intent result = Shadows.shadowOf(locate.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(locate.get()).getResultCode());
        LatLng point = result.getParcelableExtra("Location");
        assertEquals(36.5, point.latitude, 1e-9);
        assertEquals(117.5, point.longitude, 1e-9);
    }

    @Test
    public void bindsPhoneAndTenantsAfterFirstLogin() {
        signIn("newuser");
        BindMobileActivity bind = launch(BindMobileActivity.class, null);
        bind.findViewById(R.id.btnSelectTenant).performClick();
        // The tenant dialog fills its checkbox container after a request, so the wait needs both
        // the container and at least one child.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tenantContainer) != null
                && ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tenantContainer)).getChildCount() > 0);
        android.view.ViewGroup boxes = ShadowDialog.getLatestDialog().findViewById(R.id.tenantContainer);
        ((CheckBox) boxes.getChildAt(0)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTenantConfirm).performClick();
        assertFalse(((android.widget.TextView) bind.findViewById(R.id.tenants)).getText().toString().isEmpty());

        type(bind, R.id.etAccount, "newuser");
        type(bind, R.id.etPwd, "123456");
        type(bind, R.id.etPhone, "13900000002");
        bind.findViewById(R.id.btnSendAuthCode).performClick();
        // Waits until the backend has stored a code for this phone before typing it.
        waitFor(() -> backend.state().smsCodes.containsKey("13900000002"));
        type(bind, R.id.etCaptcha, backend.state().smsCodes.get("13900000002"));
        bind.findViewById(R.id.btnBind).performClick();
        waitFor(bind::isFinishing);

        // Binding is expected to save the phone on the backend user, set loginStatus to "0", and
        // return the user through the RegisterUser extra.
        JsonObject user = backend.state().user("newuser");
        assertEquals("13900000002", user.get("phone").getAsString());
        assertEquals("0", user.get("loginStatus").getAsString());
        com.example.res.adapters.login.model.LoginUser back =
                Shadows.shadowOf(bind).getResultIntent().getParcelableExtra("RegisterUser");
        assertEquals("newuser", back.getUsername());
    }
}
