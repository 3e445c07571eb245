/*
 * Signs a merchant in with username and password, and links to the sign-up and forgot-password
 * screens. The login request carries the fixed platform "android" and the device's ANDROID_ID, and
 * is tagged "login" for callBackResultsType. On status 200, the token, a "true" login flag and the
 * device id are stored in SharedPrefModule before HomeActivity opens and this screen finishes. Any
 * other status shows the server message.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

public class SignInActivity extends BaseActivity implements MyInterface, View.OnClickListener {

    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    @Inject
    SharedPrefModule sharedPrefModule;
    EditText etUsername, etPassword;
    Button btnSignIn;
    TextView tvSignUp, tvForgotPassword;
    /**
     * deviceId is set only when a login request is sent, and the callback stores that value.
     */
    String username, password, deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);

        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        btnSignIn = findViewById(R.id.btnSignIn);
        tvSignUp = findViewById(R.id.tvSignUp);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);

        btnSignIn.setOnClickListener(this);
        tvSignUp.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignIn:
                username = etUsername.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // Username is checked first, so with both fields empty only the username message
                // appears. Input is trimmed, so spaces alone count as empty.
                if (username.length() == 0) {
                    Utility.showToast(this, "Please enter username");
                } else if (password.length() == 0) {
                    Utility.showToast(this, "Please enter password");
                } else {
                    deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    retrofitApiCallModule.callApi(this, true,
                            retrofitApiInterface.login(username, password, "android", deviceId), "login", this);
                }
                break;
            case R.id.tvSignUp:
                Utility.jumpToActivity(this, RegistrationActivity.class);
                break;
            case R.id.tvForgotPassword:
                Utility.jumpToActivity(this, EnterUsernameActivity.class);
                break;
        }
    }

    @Override
    public void callBackResultsType(ParentPojo responseParser, String type) {
        Utility.showLog(this, gson.toJson(responseParser));
        if (responseParser.getStatus() == 200) {
            // The token comes from the response results. It is stored under "token", the key
            // AddRestroFragment reads to build its Bearer header.
            sharedPrefModule.putStringData("token", responseParser.getResults().getToken());
            sharedPrefModule.putStringData("isLogin", "true");
            sharedPrefModule.putStringData("device_id", deviceId);
            Utility.jumpToActivity(this, HomeActivity.class);
            // finish removes the sign-in screen, so Back from the home screen does not return to
            // it.
            finish();
        } else {
            Utility.showToast(this, responseParser.getMessage());
        }
    }
}
