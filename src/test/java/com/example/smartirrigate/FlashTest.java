/*
 * Drives the splash screen through its privacy dialog and checks which screen it opens next. Each
 * test runs consent, which launches the splash and clicks one of the dialog's two buttons. What
 * was saved under SessionUtil.HEADER beforehand, and whether the backend is reachable, decide the
 * route. Declining must finish the splash without starting anything. No token leads to login, and
 * a token the backend accepts leads to home with authorities stored. A token it rejects, or an
 * offline backend, leads to login.
 */
package com.example.smartirrigate;

import android.app.Dialog;
import android.content.Intent;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.flash.FlashActivity;
import com.example.smartirrigate.home.HomeActivity;
import com.example.smartirrigate.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Splash: privacy consent, then routing by the stored token. */
public class FlashTest extends AppTest {

    /**
     * The latest dialog is taken as the privacy prompt, so this must run straight after the
     * launch. agree picks which of the two buttons is clicked.
     */
    private FlashActivity consent(boolean agree) {
        FlashActivity flash = launch(FlashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(agree ? R.id.btnPrivacyAgree : R.id.btnPrivacyDecline).performClick();
        return flash;
    }

    @Test
    public void declineClosesTheApp() {
        FlashActivity flash = consent(false);
        assertTrue(flash.isFinishing());
        assertEquals(null, nextStarted());
    }

    @Test
    public void noTokenOpensLogin() {
        FlashActivity flash = consent(true);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void validTokenOpensHomeAndStoresAuthorities() {
        // tokenFor yields a token the fake backend accepts. It is saved where the splash reads it,
        // before consent is given.
        SessionUtil.saveData(backend.state().tokenFor("admin"), SessionUtil.HEADER);
        FlashActivity flash = consent(true);
        // The token check finishes later, so the test waits for the splash to finish before
        // reading the started intent.
        waitFor(flash::isFinishing);
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SessionUtil.verifyPermission("阀门控制"));
    }

    @Test
    public void expiredTokenToastsAndOpensLogin() {
        SessionUtil.saveData("stale-token", SessionUtil.HEADER);
        FlashActivity flash = consent(true);
        waitFor(flash::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(flash.getString(R.string.toast_token_useless), lastToast());
        // The same stale token is kept and the backend is made unreachable. The route must still
        // end at login.
        offline(true);
        FlashActivity down = consent(true);
        waitFor(down::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
