/*
 * Runs the forgot-password screen in two steps: the merchant enters a username and requests a
 * one-time code, then types the code into six boxes to confirm it. Both requests go through
 * RetrofitApiCallModule, which reports to callBackResultsType with a tag: "1" for sending and "2"
 * for confirming. The visibility of the code row, llOtp, decides which request Continue sends, and
 * it turns visible only after a successful send. A confirmed code opens ResetPasswordActivity with
 * the username.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

public class EnterUsernameActivity extends BaseActivity implements MyInterface {

    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    @Inject
    SharedPrefModule sharedPrefModule;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvEnterUsername)
    TextView tvEnterUsername;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.etOt1)
    EditText etOt1;
    @BindView(R.id.etOt2)
    EditText etOt2;
    @BindView(R.id.etOt3)
    EditText etOt3;
    @BindView(R.id.etOt4)
    EditText etOt4;
    @BindView(R.id.etOt5)
    EditText etOt5;
    @BindView(R.id.etOt6)
    EditText etOt6;
    @BindView(R.id.llOtp)
    LinearLayout llOtp;
    @BindView(R.id.tvResend)
    TextView tvResend;
    /**
     * Both are re-read on every click, so the username passed to the reset screen is the one in
     * the box at the last click.
     */
    String username, otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_username);
        // Views are bound before injection. The component's inject call then fills the @Inject
        // fields, including the sharedPrefModule that hides the one declared in BaseActivity.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);
    }

    @OnClick({R.id.btnContinue, R.id.tvResend})
    public void onViewClicked(View view) {
        username = etUsername.getText().toString().trim();
        if (username.length() == 0) {
            Utility.showToast(this, "Please enter username");
        } else if (view.getId() == R.id.tvResend || llOtp.getVisibility() != View.VISIBLE) {
            retrofitApiCallModule.callApi(this, true,
                    retrofitApiInterface.forgotSendOtp(username), "1", this);
        } else {
            // Empty boxes add nothing, so filling boxes 1 to 3 with 1, 2, 3 and leaving the rest
            // blank sends "123" rather than six digits.
            otp = etOt1.getText().toString().trim() + etOt2.getText().toString().trim() + etOt3.getText().toString().trim()
                    + etOt4.getText().toString().trim() + etOt5.getText().toString().trim() + etOt6.getText().toString().trim();
            retrofitApiCallModule.callApi(this, true,
                    retrofitApiInterface.forgotConfirmOtp(username, otp), "2", this);
        }
    }

    @Override
    public void callBackResultsType(ParentPojo responseParser, String type) {
        Utility.showLog(this, gson.toJson(responseParser));
        Utility.showToast(this, responseParser.getMessage());
        // On any other status only the server message is shown, and the screen stays in its
        // current step.
        if (responseParser.getStatus() == 200) {
            if (type.equals("1")) {
                llOtp.setVisibility(View.VISIBLE);
            } else {
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                intent.putExtra("username", username);
                startActivity(intent);
            }
        }
    }
}
