/*
 * Runs one Retrofit call that returns ParentPojo and sends the outcome to a MyInterface listener.
 * It can show a progress dialog and handles the offline case. callApi stores its arguments, fills
 * its own injected fields through the application's component, checks connectivity and then
 * enqueues the call. The anonymous Callback handles the reply. progressDialog and gson are fields,
 * so overlapping calls on one instance share whichever dialog was created last. The class is also
 * a Dagger module that provides itself and the last stored Context.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.MyProgressDialog;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import dagger.Provides;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@dagger.Module
public class RetrofitApiCallModule implements MyInterface {

    private Context context;
    private ProgressBar progressBar;
    @Inject
    Gson gson;
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    InternetConnectionModule internetConnectionModule;
    MyInterface myInterface;
    MyProgressDialog progressDialog;
    String type;

    @Provides
    Context provideContext() {
        // Returns whichever Context the latest callApi stored, and null before the first call.
        return this.context;
    }

    @Provides
    RetrofitApiCallModule provideRetrofitUtils() {
        // Returns this object, so the component hands out the same module instance that
        // MyApplication built.
        return this;
    }


    /*Call Back method for every API CALL*/
    public void callApi(Context context, boolean isDialog,
                        Call<ParentPojo> responseCall, final String type, final MyInterface myInterface) {
        this.type = type;
        this.context = context;
        this.myInterface = myInterface;
        progressDialog = new MyProgressDialog(context);
        ((MyApplication) context.getApplicationContext()).getRetrofitComponent().inject(RetrofitApiCallModule.this);
        // A null connectivity helper is treated the same as being offline, which takes the
        // Snackbar branch.
        if(internetConnectionModule!=null && internetConnectionModule.isConnectedToInternet()){
            if (responseCall != null) {
                // Replaces the injected Gson with a new one. Here Gson is used only to log
                // response bodies.
                gson = new Gson();
                if (isDialog) {
                    progressDialog.showDialog();
                }
                responseCall.enqueue(new Callback<ParentPojo>() {
                    @Override
                    public void onResponse(Call<ParentPojo> call, Response<ParentPojo> response) {
                        // Dismissing first closes the dialog even when a later step throws.
                        progressDialog.dismissDialog();

                        try {
                            progressDialog.dismissDialog();
                            if (response.isSuccessful()) {
                                Utility.showLog(RetrofitApiCallModule.this, "api call success123....");
                                ParentPojo parentPojo = response.body();
                                // 401: session no longer valid, clear stored data and go back to sign in
                                if(parentPojo.getStatus()==401){
                                    // The context must be an Activity here, or the cast below
                                    // throws and the catch logs it. After this block a 401 still
                                    // falls through to the listener callbacks.
                                    if(sharedPref!=null)
                                    sharedPref.clearSharedPrefData();
                                    Utility.showToast(context,parentPojo.getMessage());
                                    Utility.jumpToActivity(context,SignInActivity.class);
                                    ((Activity)context).finish();
                                }
                                // An empty type triggers callBackResults and then
                                // callBackResultsType. Any other type, such as "list", triggers
                                // only callBackResultsType.
                                if (type.equals("")) {
                                    myInterface.callBackResults(parentPojo);
                                    Utility.showLog(RetrofitApiCallModule.this, "api call success123 type empty.... " + gson.toJson(parentPojo));
                                }
                                myInterface.callBackResultsType(parentPojo, type);
                                Utility.showLog(RetrofitApiCallModule.this, "api call success123 type not empty.... " + gson.toJson(parentPojo));
                            } else {
                                progressDialog.dismissDialog();
                                Utility.showLog(RetrofitApiCallModule.this, "api call not success....");
                                Utility.showLog(RetrofitApiCallModule.this, gson.toJson(response.body()));
                                // Retrofit leaves body() null for non-2xx replies, so listeners
                                // receive null here and must handle it.
                                myInterface.callBackResults(response.body());
                            }
                        } catch (Exception e) {
                            progressDialog.dismissDialog();
                            e.printStackTrace();
                            Utility.showLog(RetrofitApiCallModule.this, "exception in onResponse retrofit.... " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ParentPojo> call, Throwable t) {
                        progressDialog.dismissDialog();
                        // Transport failures reach listeners as a ParentPojo with status 500.
                        // Listeners can then branch on one status field for both server errors and
                        // failed calls.
                        myInterface.callBackResults(new ParentPojo(500));
                        Utility.showLog(RetrofitApiCallModule.this, "onFailure retrofit.... " + t.getMessage());
                    }
                });
            } else {
                // A null call is only logged. No dialog is shown and no callback fires.
                Utility.showLog(this, "error while calling callApi method....");
            }
        }else{
            // When offline with a non-Activity context, nothing is shown and no callback fires.
            if(context instanceof Activity) {
                Snackbar snackbar = Snackbar
                        .make(((Activity) context).findViewById(android.R.id.content), context.getResources().getString(R.string.snackbarMSg), Snackbar.LENGTH_LONG)
                        .setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                snackbar.setActionTextColor(Color.RED);
                snackbar.show();
            }
        }
    }

}
