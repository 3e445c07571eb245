/*
 * Collects a merchant's sign-up details and checks the mobile number with a one-time code before
 * registering. Tapping the mobile field opens a dialog. Sending a code there calls the send API
 * with type "1", and confirming the six typed digits calls the confirm API with type "2". On
 * confirmation the number is written into the mobile field and the dialog closes. Continue
 * compares the two passwords and, if they match, posts the sign-up with type "". All three
 * responses return through callBackResultsType, which branches on the type string and shares state
 * through the Otp, mobileNo and isResend fields.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class RegistrationActivity extends BaseActivity implements MyInterface,TextWatcher {

    /**
     * These are the mobile field and six single-digit code fields; the digit fields are looked up
     * again from the dialog each time showMobileVeriDialog runs, so they are null until it first
     * opens.
     */
    EditText etMobile,etOt1,etOt2,etOt3,etOt4,etOt5,etOt6;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    /**
     * Both are dialog buttons bound in showMobileVeriDialog; btnSendOt's label also records
     * whether a code was already sent once in this dialog.
     */
    Button btnSendOt, btnConfirmOt;
    @Inject
    Gson gson;
    /**
     * Countdown started after a resent code; it is cancelled when it finishes or when the dialog
     * is dismissed.
     */
    private CountDownTimer timer;
    /**
     * Total time for countdown 5min(60*1000*5).
     */
    public static final long TIME_IN_MILIS = 5*60 * 1000L;
    private TextView tvTimer;
    private LinearLayout llOt;
    private Dialog dialog;
    String msg;
    private AlertDialog alertDialog;
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    /**
     * Otp holds the last code seen: first the one returned by the send API, then the digits typed
     * in the dialog. It is the value signUp sends.
     */
    String username,mobileNo,password,email,confirmPassword,Otp;
    /**
     * Set true by changeBtnTExt on the second and later send taps; only then does a send response
     * start the countdown, and onFinish resets it.
     */
    private boolean isResend;
    /**
     * Static flag set to 1 after a successful sign-up, just before SignInActivity opens; being
     * static, it outlives this activity instance.
     */
    public static int showEditProfile = 0;
    /**
     * Characters of the last code returned by the send API.
     */
    char[] OtSplit;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfPassword)
    EditText etConfPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding needs the layout set just above; injection then fills gson, sharedPref and the
        // API fields that every click handler and callback uses.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);
    }

    @OnClick({R.id.btnContinue, R.id.tvMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                // All values are trimmed; mobileNo comes from the text view, which holds a
                // confirmed number only after the confirm response sets it.
                username=etUsername.getText().toString().trim();
                mobileNo=tvMobile.getText().toString().trim();
                password=etPassword.getText().toString().trim();
                email=etEmail.getText().toString().trim();
                confirmPassword=etConfPassword.getText().toString().trim();
                Utility.showLog(this,"username "+username);
                Utility.showLog(this,"mobileNo "+mobileNo);
                Utility.showLog(this,"email "+email);
                // The only check before sign-up is that the trimmed passwords match; for example
                // "abc " and "abc" match after trimming.
                if(password.equals(confirmPassword)) {
                    callRegisterApi();
                }else  {
                    Utility.showToast(this,"Password does not match");
                }
                break;
            case R.id.tvMobile:
                showMobileVeriDialog();
                break;
        }
    }

    private void callRegisterApi() {

        // The empty type string routes the response to the last else branch of
        // callBackResultsType; Otp is the last code received or typed, and is null if the dialog
        // was never used.
        retrofitApiCallModule.callApi(this, true,
                retrofitApiInterface.signUp(Otp,mobileNo,email,username,password), "", this);
    }


    private void callConfirmOtp(String moNum, String otNum) {

        // Type "2" marks this as a confirm response for callBackResultsType.
        retrofitApiCallModule.callApi(this, true,
                retrofitApiInterface.confirmOtp(moNum,otNum), "2", this);

    }


    /**
     * Starts a five-minute countdown that ticks every second and shows minutes and seconds in
     * tvTimer.
     */
    private void showResendTimer() {
        Utility.showLog(this,"countdown timer... ");
        timer = new CountDownTimer(TIME_IN_MILIS, 1000) {
            @Override
            public void onTick(long l) {
                long minute = l / (60 * 1000);
                Utility.showLog(RegistrationActivity.this,"timer... "+minute);
                // For example, l = 125000 gives minute 2 and 125000 % 60000 / 1000 = 5, shown as
                // "2:5"; seconds are not zero-padded.
                tvTimer.setText(minute + ":" + l % 60000 / 1000);
            }

            @Override
            public void onFinish() {
                timer.cancel();
                tvTimer.setText("");
                // Clearing the flag and toggling visibility brings the send button back once the
                // countdown ends.
                isResend=false;
                hideShowResendBtn();
            }
        }.start();
    }


    /**
     * The first tap only relabels the button from SEND OTP to RESEND OTP; any later tap marks a
     * resend and empties the six digit fields. It runs right after callApiSendOtp in the same
     * click handler.
     */
    void changeBtnTExt() {
        if (btnSendOt.getText().equals("SEND OTP"))
            btnSendOt.setText( "RESEND OTP" );
        else {
            isResend=true;
           clearOtpField();
        }
    }

    /**
     * If the timer is hidden, show it and hide the send button; otherwise hide the timer and show
     * the button again.
     */
    void hideShowResendBtn(){
        if(tvTimer.getVisibility()==View.GONE) {
            btnSendOt.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);

        }else {
            tvTimer.setVisibility(View.GONE);
            btnSendOt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void callBackResultsType(ParentPojo responseParser, String type) {

        if(responseParser!=null){
            msg=responseParser.getMessage();
            Utility.showToast(this,msg);
        }
      if(type.equals( "1" )){
          // The server returns the code and the mobile number, and both overwrite the fields, so
          // signUp sends these values unless the user later confirms other digits or another
          // number.
          Otp = responseParser.getResults().getMobileOtp();
          mobileNo = responseParser.getResults().getMobile();
          OtSplit = Otp.toCharArray();
          // The countdown starts only for a resend with a non-empty code; a first send starts no
          // timer.
          if (OtSplit.length > 0&&isResend){
              showResendTimer();
              hideShowResendBtn();
          }
              Utility.showLog(this, "Ot response... " + Otp);
              Utility.showLog(this, "mobileNo response... " + mobileNo);
      }else if(type.equals( "2" )){
          Utility.showLog(this, gson.toJson(responseParser));
         // Success is detected by the exact message text, not by the status. Only then is the
         // mobile view filled and the dialog dismissed, which also cancels the timer through the
         // dismiss listener.
         if(responseParser!=null&&responseParser.getMessage().equals("Confirm OTP successfully.")){
             mobileNo = responseParser.getResults().getMobile();
             tvMobile.setText(mobileNo);
             dialog.dismiss();
         }

      }else {
          Utility.showLog(this, gson.toJson(responseParser));
            // On status 200 the flag is set and SignInActivity opens; any other status leaves the
            // user here with the toast already shown.
            if (responseParser.getStatus()==200 && responseParser.getStatus()==200) {
              showEditProfile = 1;
              Utility.jumpToActivity(this,SignInActivity.class);
          }
      }

    }

    private void callApiSendOtp(String mNum) {
        retrofitApiCallModule.callApi(this, true,
                retrofitApiInterface.sendOtp(mNum), "1", this);

    }

    /**
     * Copies the six code characters into the six digit fields, so OtSplit must hold at least six
     * characters.
     */
    private void setView() {

        etOt1.setText(OtSplit[0] + "");
        etOt2.setText(OtSplit[1] + "");
        etOt3.setText(OtSplit[2] + "");
        etOt4.setText(OtSplit[3] + "");
        etOt5.setText(OtSplit[4] + "");
        etOt6.setText(OtSplit[5] + "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Empties all six digit fields; it runs when a resend is requested.
     */
    void clearOtpField(){

        etOt1.setText("");
        etOt2.setText("");
        etOt3.setText("");
        etOt4.setText("");
        etOt5.setText("");
        etOt6.setText("");

    }

    /**
     * Builds a new dialog on every open and rebinds the buttons, timer and digit fields, so the
     * send button's label starts again as in the layout each time.
     */
    void showMobileVeriDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.mobile_verification_pop_up);
        // Copies the window's current attributes, then sets full width, wrapped height and centred
        // gravity.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity= Gravity.CENTER;
        window.setAttributes(layoutParams);
        btnConfirmOt = dialog.findViewById(R.id.btnConfirmOtp);
        btnSendOt = dialog.findViewById(R.id.btnSendOt);
        llOt = dialog.findViewById(R.id.llOtp);
        EditText etMobile  = dialog.findViewById(R.id.etMobileNo);
        tvTimer = dialog.findViewById(R.id.tvTimer);
        //EditText otp alloting
         etOt1 = dialog.findViewById(R.id.etOt1);
         etOt2 = dialog.findViewById(R.id.etOt2);
         etOt3 = dialog.findViewById(R.id.etOt3);
         etOt4 = dialog.findViewById(R.id.etOt4);
         etOt5 = dialog.findViewById(R.id.etOt5);
         etOt6 = dialog.findViewById(R.id.etOt6);
         // The activity listens to every digit field itself, so onTextChanged can move focus
         // forward.
         etOt1.addTextChangedListener(this);
        etOt2.addTextChangedListener(this);
        etOt3.addTextChangedListener(this);
        etOt4.addTextChangedListener(this);
        etOt5.addTextChangedListener(this);
        etOt6.addTextChangedListener(this);
        btnConfirmOt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mobileNo is overwritten from the dialog's own mobile field on every confirm tap.
                mobileNo=etMobile.getText().toString().trim();
                Utility.showLog(RegistrationActivity.this,"mobileNo... "+mobileNo);
                // An empty mobile number shows a hint toast; an empty digit field falls into an
                // empty branch, so the tap does nothing and shows no message.
                if (etMobile.getText().toString().trim().length() == 0) {
                    Utility.showToast(RegistrationActivity.this,
                            getResources().getString(R.string.msg_enter_mo_number));
                } else if ( mobileNo.length() == 0) {
                    // incomplete input: nothing to do
                } else if ( etOt1.getText().toString().trim().length() == 0) {
                } else if ( etOt2.getText().toString().trim().length() == 0) {
                } else if ( etOt3.getText().toString().trim().length() == 0) {
                } else if ( etOt4.getText().toString().trim().length() == 0) {
                } else if ( etOt5.getText().toString().trim().length() == 0) {
                } else if ( etOt6.getText().toString().trim().length() == 0) {
                }else {
                    //validate OTP API
                    Otp=etOt1.getText().toString().trim()+etOt2.getText().toString().trim()+etOt3.getText().toString().trim()
                            +etOt4.getText().toString().trim()+etOt5.getText().toString().trim()+etOt6.getText().toString().trim();
                    // This branch runs only when all six fields hold text; the digits are joined
                    // in order, so 1,2,3,4,5,6 gives "123456".
                    callConfirmOtp(mobileNo,Otp);
                }
            }


        });
        btnSendOt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The number is read at tap time and passed straight to the send call, with no
              // length check here.
              mobileNo=etMobile.getText().toString().trim();
              callApiSendOtp(mobileNo);
              changeBtnTExt();
              Utility.showLog(RegistrationActivity.this,"mobileNo send... "+mobileNo);

            }
        });

        dialog.show();
        // The listener is set after show() and cancels any running countdown however the dialog
        // closes, whether by back press or by the confirm response.
        dialog.setOnDismissListener( new Dialog.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (timer != null) timer.cancel();
            }
        } );
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs for an edit in any of the six fields and checks them in order; each field holding
     * exactly one character requests focus for the next one, so the last request wins. For
     * example, with fields 1 to 3 full, focus is requested for 2, 3 and then 4, and it ends on
     * field 4.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //setting right side text box focus
        if (etOt1.getText().length() == 1)     //size as per your requirement
        {
            etOt2.requestFocus();
        }
        if (etOt2.getText().length() == 1)     //size as per your requirement
        {
            etOt3.requestFocus();
        }
        if (etOt3.getText().length() == 1)     //size as per your requirement
        {
            etOt4.requestFocus();
        }
        if (etOt4.getText().length() == 1)     //size as per your requirement
        {
            etOt5.requestFocus();
        }
        if (etOt5.getText().length() == 1)     //size as per your requirement
        {
            etOt6.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
