/*
 * Walks the app's first screens under Robolectric. It resolves the launcher activity from the
 * package manager's launch intent instead of naming it, lets three seconds of main-looper time
 * pass, and answers the language dialog. It then builds whichever activity the splash screen
 * started next. print writes a heading and then every visible, non-empty TextView found
 * depth-first under the given view.
 */
package com.jalviza.eatrewardmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/* The README's start command (not part of the test run): launches the app through its launcher intent,
   with the stub server, and prints what the first screens show. */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print("Launcher: " + launcher.getSimpleName(), splash.getWindow().getDecorView());

        // Granted before the looper runs, so any permission check made during the splash delay
        // sees these permissions as held.
        shadowOf(splash.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Advances the main looper's clock by three seconds and runs the delayed work due in that
        // time. If no dialog has been shown by then, getLatestDialog gives null and the next line
        // throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("After 3 s: the language dialog", dialog.getWindow().getDecorView());

        dialog.findViewById(R.id.txvEnglish).performClick();
        dialog.findViewById(R.id.buttonSubmitLanguage).performClick();
        // Robolectric only records the started intent, so the next activity is built here from
        // that intent's component.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity signIn = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print("English chosen, Submit: " + signIn.getClass().getSimpleName(), signIn.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, even where
        // its children are themselves VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
