/*
 * Lets a user set a new password: the username arrives as the "username" intent extra, and
 * Continue checks that the new password is non-empty and matches its confirmation before calling
 * the reset API. The one callback logs the response, shows the server message as a toast, and
 * opens SignInActivity when the status is 200.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements MyInterface {
    String userName, message;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    String password,confPassword;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfPassword)
    EditText etConfPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);
        // The username is read once here; if the extra is absent it stays null and is still passed
        // to the reset call.
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            userName = intent.getStringExtra("username");
            Utility.showLog(this, "username " + userName);
        }
    }


    @OnClick(R.id.btnContinue)
    public void onViewClicked() {
        // Unlike registration, these values are not trimmed, so a trailing space counts; for
        // example "abc " and "abc" do not match.
        password=etPassword.getText().toString();
        confPassword=etConfPassword.getText().toString();
        // Only the new password is checked for emptiness; a non-empty password with an empty
        // confirmation fails the match branch instead.
        if (password.length() == 0) {
            Utility.showToast(this, "Please enter password");
        } else if(password.equals(confPassword)) {
            callResetPwdApi(userName,password);
        }else  {
            Utility.showToast(this,"Password does not match");
        }
    }

    void callResetPwdApi(String username,String newPwd) {
        // The type string is empty, and the callback here does not read it.
        retrofitApiCallModule.callApi(this, true,
                retrofitApiInterface.forgotResetPassword(username,newPwd), "", this);

    }

    @Override
    public void callBackResultsType(ParentPojo responseParser, String type) {
        // Each response is logged and its message shown as a toast; only status 200 moves on to
        // SignInActivity, and any other status leaves the user here to retry.
        Utility.showLog(this,gson.toJson(responseParser));
        message=responseParser.getMessage();
        Utility.showToast(this,message);
        if(responseParser.getStatus()==200){
            Utility.jumpToActivity(this,SignInActivity.class);
        }
    }
}
