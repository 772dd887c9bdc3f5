/*
 * Runs the app from its launcher screen to the screen after login, accepting the privacy dialog
 * and signing in as admin. It then draws that screen into target/start-screen.png and checks that
 * it is Home. Native graphics mode makes drawing produce real pixels, and each activity is built
 * from the intent the previous step started.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.flash.FlashActivity;
import com.example.smartirrigate.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start (README): the launcher under Robolectric against the backend replacement, consent,
 * login with a seeded account, then a PNG of the screen reached.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherReachesHome() throws Exception {
        Robolectric.buildActivity(FlashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btnPrivacyAgree).performClick();
        Intent login = nextStarted();
        // Builds whichever class the consent step started rather than naming it.
        Robolectric.buildActivity(Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup();
        Intent next = signIn("admin");
        SessionUtil.saveData("false", SessionUtil.IS_FIRST_AGREEMENT);
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects zero width or height, so a screen not yet laid out still
        // yields a 1×1 image.
        Bitmap png = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start reached " + screen.getClass().getSimpleName() + ", screenshot " + file.getAbsolutePath());
        assertEquals(HomeActivity.class, screen.getClass());
        assertTrue(file.length() > 0);
    }
}
