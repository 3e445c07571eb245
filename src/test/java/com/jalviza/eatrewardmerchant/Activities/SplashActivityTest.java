/*
 * Checks the launch screen started from the launcher intent: the permission request and language
 * dialog for a new user, the jump to Home for a stored session, and no navigation after back.
 * launchAndWait confirms that the launcher intent targets the splash screen and that nothing
 * starts at once. It then advances the main looper by three seconds so the delayed step runs. The
 * permission answer is given by granting on the shadow application and then calling
 * onRequestPermissionsResult directly.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J1: the start, from the launcher intent.
public class SplashActivityTest extends AppTestBase {

    /**
     * The test application, whose prefs and permissions the splash screen reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The three permissions the splash screen must request, in this order.
     */
    private final String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SplashActivity launchAndWait() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be the splash screen.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Nothing starts before the delay ends.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // idleFor runs the tasks posted up to three seconds ahead, which covers the splash delay.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private TextView view(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void newUserGivesPermissionsAndPicksLanguageThenSignsIn() {
        // Robolectric built the app's own application class.
        assertTrue(app instanceof MyApplication);
        SplashActivity splash = launchAndWait();
        assertArrayEquals(permissions, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Consumes the intent the permission request started, so later checks see only the next
        // screen.
        shadowOf(splash).getNextStartedActivity();    // the system's permission screen

        shadowOf(app).grantPermissions(permissions);
        // Each 0 is PackageManager.PERMISSION_GRANTED, one for each of the three permissions.
        splash.onRequestPermissionsResult(500, permissions, new int[]{0, 0, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // Submitting before a language is picked keeps the dialog open and starts nothing.
        view(dialog, R.id.buttonSubmitLanguage).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        view(dialog, R.id.txvThai).performClick();
        assertEquals(Color.WHITE, view(dialog, R.id.txvThai).getCurrentTextColor());
        // Picking a language turns its label white and turns the other label back to black.
        view(dialog, R.id.txvEnglish).performClick();
        assertEquals(Color.WHITE, view(dialog, R.id.txvEnglish).getCurrentTextColor());
        assertEquals(Color.BLACK, view(dialog, R.id.txvThai).getCurrentTextColor());

        view(dialog, R.id.buttonSubmitLanguage).performClick();
        assertFalse(dialog.isShowing());
        // Submitting stores the chosen language code under language, closes the dialog and opens
        // sign in.
        assertEquals("en", new SharedPrefModule(app).getStringData("language", ""));
        assertEquals(SignInActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesStraightHome() {
        // A stored isLogin of true skips both the permissions and the language dialog.
        new SharedPrefModule(app).putStringData("isLogin", "true");
        SplashActivity splash = launchAndWait();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backBeforeTheDelayEndsOpensNothing() {
        new SharedPrefModule(app).putStringData("isLogin", "true");
        // Back is pressed right after setup, while the delay is still pending; three seconds
        // later, nothing may start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
