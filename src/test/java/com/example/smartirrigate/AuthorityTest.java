/*
 * Checks where AuthorityActivity sends a user after a login through the login screen. An account
 * with a single authority is sent to that module's screen, flagged as operator. An account with
 * several authorities goes to Home. With both GPS and network location disabled, the screen shows
 * a toast and opens the system location settings. Each test reads the next started intent from the
 * shadow application.
 */
package com.example.smartirrigate;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.example.smartirrigate.authority.AuthorityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The operator entry: location permission and GPS, then the one permitted module or Home. */
public class AuthorityTest extends AppTest {

    @Test
    public void oneAuthorityOpensItsModuleInOperatorMode() {
        signIn("pumper");
        launch(AuthorityActivity.class, null);
        // signIn already consumed the intent started by the login, so this is the one
        // AuthorityActivity started.
        Intent next = nextStarted();
        assertEquals("PumpRoomActivity", next.getAction());
        assertTrue(next.getBooleanExtra("Operator", false));
    }

    @Test
    public void severalAuthoritiesOpenHome() {
        signIn("admin");
        launch(AuthorityActivity.class, null);
        assertEquals("HomeActivity", nextStarted().getAction());
    }

    @Test
    public void gpsOffAsksForTheLocationSettings() {
        // The harness enables GPS before every test; this turns off GPS and the network provider
        // so that neither source of location is available.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        launch(AuthorityActivity.class, null);
        assertEquals("系统检测到未开启GPS定位服务,请开启", lastToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
    }
}
