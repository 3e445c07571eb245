/*
 * Splash screen that waits three seconds and then routes the user. A stored "isLogin" value of
 * "true" (in any case) goes straight to HomeActivity. Otherwise the camera and storage permissions
 * are requested, and once all three are granted a language picker opens that cannot be cancelled.
 * Its Submit saves "en" or "th" under "language" and opens SignInActivity. The injection call in
 * onCreate must run before any preference is read, and onRestart reruns the same routing, so a
 * logged-out user who returns here goes through the permission and language steps again.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.MyRuntimePermissions;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    SharedPrefModule sharedPref;
    private boolean readExt;
    private boolean writeExt;
    private boolean cameraRequest;
    /**
     * Requested as one batch under request code 500; onRequestPermissionsResult reads the results
     * by position, so the order camera, read, write matters there.
     */
    String[] permissions;
    TextView titleSelectLanguage, txvEnglish, txvThai, buttonSubmitLanguage;
    AlertDialog alertDialog;
    String isLogin;
    /**
     * Stays empty until a language option is tapped; Submit checks its length, so with nothing
     * chosen the dialog stays open.
     */
    String language = "";

    /**
     * Static, so the value belongs to the class and not to one screen; it is replaced by the
     * stored token on every onCreate and is "" when none is stored.
     */
    public static String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);

        token = sharedPref.getStringData("token", "");

        // only log whether a token is present, never its value
        Utility.showLog(this, "key... " + !TextUtils.isEmpty(token));

        permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};

        showSplash();
    }

    private void showSplash() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task still runs if the user has left; skipping it while the activity
                // is finishing avoids navigating or opening a dialog from a closed screen.
                if (isFinishing()) return;
                checkIsLogin();
            }
        }, 3000);
    }

    private void checkIsLogin() {

        // A missing key yields "", which fails the comparison and leads to the permission path.
        isLogin = sharedPref.getStringData("isLogin", "");

        if (isLogin.equalsIgnoreCase("true")) {

            Utility.jumpToActivity(SplashActivity.this, HomeActivity.class);

        } else {

            askPermissions();
        }
    }


    void startSignInActivityIntent() {
        Utility.jumpToActivity(this, SignInActivity.class);
    }


    private void askPermissions() {
        // When every permission is already granted, the system prompt is skipped and the language
        // dialog opens directly; otherwise the answer arrives in onRequestPermissionsResult with
        // code 500.
        if (!MyRuntimePermissions.checkRuntimePermission(SplashActivity.this, permissions)) {

            ActivityCompat.requestPermissions(SplashActivity.this, permissions, 500);

        } else {

            showChangeLanguageDialogue(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        checkIsLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.e("SplashAct", "onRequestPermissionsResult1 " + grantResults.length);

        // An empty result array, as for a cancelled request, shows nothing, so the screen stays on
        // the splash until onRestart routes again.
        if (grantResults.length > 0) {

            Log.e("SplashAct", "onRequestPermissionsResult1");

            switch (requestCode) {

                case 500:

                    // 0 is PackageManager.PERMISSION_GRANTED, and here permissions is the callback
                    // parameter. The first denied entry in array order gets a rationale: results
                    // [0, -1, 0] show it for READ_EXTERNAL_STORAGE. The language dialog appears
                    // only when all three results are 0.
                    if (grantResults[0] != 0) {
                        MyRuntimePermissions.showRationale(SplashActivity.this, permissions[0]);
                    } else if (grantResults[1] != 0) {

                        MyRuntimePermissions.showRationale(SplashActivity.this, permissions[1]);
                    } else if (grantResults[2] != 0) {

                        MyRuntimePermissions.showRationale(SplashActivity.this, permissions[2]);
                    } else {

                        showChangeLanguageDialogue(this);
                    }

                default:
                    break;
            }
        }
    }

    /**
     * Inflates a fresh layout on each call and stores its views and the dialog in fields that the
     * click handlers and changeBackground read later.
     */
    private void showChangeLanguageDialogue(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_change_language, null);

        titleSelectLanguage = view.findViewById(R.id.titleSelectLanguage);
        txvEnglish = view.findViewById(R.id.txvEnglish);
        txvThai = view.findViewById(R.id.txvThai);
        buttonSubmitLanguage = view.findViewById(R.id.buttonSubmitLanguage);

        txvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                language = "en";

                // Each choice relabels the title and button in that language right away, before
                // anything is saved.
                titleSelectLanguage.setText("Select Language");
                buttonSubmitLanguage.setText("Submit");

                changeBackground(txvEnglish, txvThai);
            }
        });

        txvThai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                language = "th";

                titleSelectLanguage.setText("โปรดเลือกภาษา");
                buttonSubmitLanguage.setText("เสนอ");

                changeBackground(txvThai, txvEnglish);
            }
        });

        buttonSubmitLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (language.length() != 0) {

                    sharedPref.putStringData("language", language);

                    // Dismissed before navigating so the dialog does not stay attached to this
                    // activity.
                    alertDialog.dismiss();

                    startSignInActivityIntent();
                }
            }
        });

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(view);
        alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        alertDialog.show();
        // Back presses and outside taps cannot close the dialog, so Submit after a language is
        // chosen is the only way out.
        alertDialog.setCancelable(false);
    }

    /**
     * Marks the first view as selected (black background, white text) and the second as
     * unselected, and styles Submit as active; buttonSubmitLanguage must already be set by
     * showChangeLanguageDialogue.
     */
    public void changeBackground(TextView text, TextView text1) {

        text.setBackground(getResources().getDrawable(R.drawable.language_black_button_background));
        text.setTextColor(getResources().getColor(R.color.colorWhite));
        text1.setBackground(getResources().getDrawable(R.drawable.language_button_background));
        text1.setTextColor(getResources().getColor(R.color.colorBlack));

        buttonSubmitLanguage.setBackground(getResources().getDrawable(R.drawable.submit_button_background));
        buttonSubmitLanguage.setTextColor(getResources().getColor(R.color.colorWhite));
    }
}
