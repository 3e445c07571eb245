/*
 * Runtime permission helpers. checkRuntimePermission reports whether every permission in an array
 * is already granted. showRationale shows a dialog whose single button opens this app's page in
 * system settings. Neither method requests a permission itself, so callers must check again after
 * the user returns from settings.
 */
package com.jalviza.eatrewardmerchant.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

public class MyRuntimePermissions {

    /**
     * Returns false at the first permission that is not granted. An empty array returns true,
     * because the loop never runs.
     */
    public static boolean checkRuntimePermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /*Explains a refused permission and offers the app's settings, where it can be allowed*/
    public static void showRationale(final Activity activity, String permission) {
        // Not cancelable and has only a positive button, so pressing Settings is the only way to
        // leave the dialog; AlertDialog dismisses itself after that click.
        new AlertDialog.Builder(activity)
                .setMessage("Please allow this permission in the app's settings: " + permission)
                .setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI built from this app's package name selects this app's
                        // details page in system settings.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .show();
    }
}
