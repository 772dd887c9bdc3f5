/*
 * Checks the login form's local validation and the backend's rejection message. It also checks
 * what a successful sign-in stores in SessionUtil, routing of a first-time account to phone
 * binding, and the remembered-account list. submit fills in the account and password, sets the
 * agreement box and presses login on a fresh screen. signIn returns the intent started after a
 * completed sign-in.
 */
package com.example.smartirrigate;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.bind.BindMobileActivity;
import com.example.smartirrigate.home.HomeActivity;
import com.example.smartirrigate.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login with account and password, and the remembered accounts. */
public class LoginTest extends AppTest {

    /**
     * Launches a new login screen on each call, so text typed in earlier calls does not carry
     * over.
     */
    private LoginActivity submit(String account, String password, boolean agree) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.etUserName, account);
        type(login, R.id.etUserPwd, password);
        ((CheckBox) login.findViewById(R.id.cbAllowUse)).setChecked(agree);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void refusesWithoutAgreementOrEmptyFields() {
        // The checks come in order: the agreement box first, then the account, then the password.
        // None of these cases may start another screen.
        submit("admin", "123456", false);
        assertEquals("请勾选同意后再进行登录", lastToast());
        submit("", "123456", true);
        assertEquals("请输入账号", lastToast());
        submit("admin", "", true);
        assertEquals("请输入密码", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = submit("admin", "bad", true);
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        // After the refusal the button is enabled again and the stored token stays the empty
        // string.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertEquals("", SessionUtil.token());
    }

    @Test
    public void successStoresTheSessionAndOpensHome() {
        Intent next = signIn("admin");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The stored token must map back to admin in the backend. The two tenants, the map path
        // and the authorities must be stored as well.
        assertEquals("admin", backend.state().tokens.get(SessionUtil.token()));
        assertEquals(2, SessionUtil.getTenantList().size());
        assertEquals("demo", SessionUtil.getSession(SessionUtil.MAP_PATH));
        assertTrue(SessionUtil.verifyPermission("泵房管理"));
    }

    @Test
    public void firstLoginOpensPhoneBinding() {
        // A first-time account must go to BindMobileActivity instead of home.
        assertEquals(BindMobileActivity.class.getName(), signIn("newuser").getComponent().getClassName());
    }

    @Test
    public void rememberedAccountsFillTheFormAndCanBeForgotten() {
        // The form is submitted once without remember, then again with it ticked. The account list
        // is written later, so the test waits for it.
        LoginActivity login = submit("admin", "123456", true);
        ((CheckBox) login.findViewById(R.id.cbRememberPwd)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> !SessionUtil.getSession(SessionUtil.ACCOUNT_LIST).isEmpty());

        LoginActivity again = launch(LoginActivity.class, null);
        assertEquals("admin", ((EditText) again.findViewById(R.id.etUserName)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.etUserPwd)).getText().toString());
        // The name is cleared first, so the check shows that picking the popup entry refills both
        // fields.
        type(again, R.id.etUserName, "");
        again.findViewById(R.id.showAccountList).performClick();
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.View) pop.getContentView().findViewById(R.id.tvPopKey).getParent()).performClick();
        assertEquals("admin", ((EditText) again.findViewById(R.id.etUserName)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.etUserPwd)).getText().toString());

        again.findViewById(R.id.showAccountList).performClick();
        // Deleting the remembered account must clear the name field and remove admin from
        // ACCOUNT_LIST.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnPopDelete).performClick();
        assertEquals("", ((EditText) again.findViewById(R.id.etUserName)).getText().toString());
        assertFalse(SessionUtil.getSession(SessionUtil.ACCOUNT_LIST).contains("admin"));
    }
}
