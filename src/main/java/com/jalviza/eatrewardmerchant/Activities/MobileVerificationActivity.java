/*
 * Requests a one-time code for a mobile number, fills six boxes with the code the server returns,
 * and hands the number back to the caller as the activity result. onCreate finds the views, then
 * has the application's component inject the API helpers, which must be in place before any click.
 * The activity passes itself as the MyInterface callback, so the server reply arrives in
 * callBackResults, which stores the code and number in fields used later.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

public class MobileVerificationActivity extends BaseActivity implements MyInterface {

    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    Button btnSendOtp;
    EditText etMobile;
    private String msg;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        ButterKnife.bind(this);
        // These views are looked up with findViewById, not ButterKnife fields, so they are set
        // only here.
        etMobile = findViewById(R.id.etMobile);
        etOtp1 = findViewById(R.id.etOtp1);
        etOtp2 = findViewById(R.id.etOtp2);
        etOtp3 = findViewById(R.id.etOtp3);
        etOtp4 = findViewById(R.id.etOtp4);
        etOtp5 = findViewById(R.id.etOtp5);
        etOtp6 = findViewById(R.id.etOtp6);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);
        showMobileVeriDialog();
    }

    private TextView tvTimer;
    Button btnConfirmOtp;
    EditText etOtp1;
    EditText etOtp2;
    EditText etOtp3;
    EditText etOtp4;
    EditText etOtp5;
    EditText etOtp6;

    /**
     * Continue returns the stored number to the caller. Send OTP and Resend both read the trimmed
     * input and issue the same request.
     */
    @OnClick({R.id.btnContinue, R.id.btnSendOtp, R.id.tvResend})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnContinue) {
            onCompleteTask();
        } else {
            mobileNo = etMobile.getText().toString().trim();
            callApiSendOtp();
        }
    }

    private void callApiSendOtp() {
        // The activity passes itself as the callback, so the reply is delivered to
        // callBackResults.
        retrofitApiCallModule.callApi(this, true, retrofitApiInterface.sendOtp(mobileNo), "", this);
    }

    /**
     * First set from the input box, then overwritten by the number in the server's reply.
     */
    private String mobileNo;
    String otp;
    String[] otpSplit;

    @Override
    public void callBackResults(ParentPojo parentPojo) {
        msg = parentPojo.getMessage();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        otp = parentPojo.getResults().getMobileOtp();
        mobileNo = parentPojo.getResults().getMobile();
        Utility.showLog(MobileVerificationActivity.this, "otp response... " + otp);
        Utility.showLog(MobileVerificationActivity.this, "mobileNo response... " + mobileNo);
        // Splitting on the empty string gives one string per character, so "123456" becomes six
        // one-character entries.
        otpSplit = otp.split("");

        // setView reads indices 0 to 5, so the code must have at least six characters. Any
        // characters after the sixth are ignored.
        if (otpSplit.length > 0) {
            setView();
        }
    }

    private void onCompleteTask() {
        Intent intent = new Intent();
        intent.putExtra("mobile_no", mobileNo);
        // Result code 2 with the "mobile_no" extra. If Continue is pressed before any reply,
        // mobileNo may still be null or the raw input.
        setResult(2, intent);
        finish();
    }

    private void setView() {
        etOtp1.setText(otpSplit[0]);
        etOtp2.setText(otpSplit[1]);
        etOtp3.setText(otpSplit[2]);
        etOtp4.setText(otpSplit[3]);
        etOtp5.setText(otpSplit[4]);
        etOtp6.setText(otpSplit[5]);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up a title-less, cancelable dialog using the same layout, full width, content height
     * and centered. It only configures the dialog and does not show it.
     */
    void showMobileVeriDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_mobile_verification);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
    }

    /**
     * Swaps the button label between "SEND OTP" and "RESEND OTP". The timer is made visible only
     * when switching back to "SEND OTP".
     */
    void changeBtnTExt() {
        if (btnSendOtp.getText().equals("RESEND OTP")) {
            btnSendOtp.setText("SEND OTP");
            tvTimer.setVisibility(View.VISIBLE);
        } else {
            btnSendOtp.setText("RESEND OTP");
        }
    }
}
