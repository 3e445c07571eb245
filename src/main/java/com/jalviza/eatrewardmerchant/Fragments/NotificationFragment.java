/*
 * Shows the notification list for the HomeActivity host. onCreate injects dependencies and reads
 * the saved token and device id. onCreateView binds the views, sets the toolbar and starts the
 * notification request, and callBackResults builds the adapter when the response reports status
 * 200. The Unbinder kept from binding is released in onDestroyView, and callBackResults checks the
 * bound views for null before touching them.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;
import com.jalviza.eatrewardmerchant.adapter.NotificationAdapter;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class NotificationFragment extends Fragment implements MyInterface {    //notification fragment class
    private Context context;
    private HomeActivity homeActivity;

    @BindView(R.id.recylrNoti)            //declaration of recyler view
            RecyclerView recylrNoti;

    @BindView(R.id.progressBar)        //progress bar
            ProgressBar progressBar;

    /**
     * Read in onCreate after injection and sent with every notification request as the Bearer
     * credential and device id.
     */
    String token, deviceId;
    NotificationAdapter notificationAdapter;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @Inject
    public SharedPrefModule sharedPref;
    @Inject
    Gson gson;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        context = getActivity();
        ((MyApplication) getActivity().getApplicationContext()).getRetrofitComponent().inject(this);
        // sharedPref is null until the inject call above has run, so these reads must follow it.
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
        Utility.showLog(this, "deviceId " + deviceId);
        Utility.showLog(this, "bearer token present... " + (token != null && !token.isEmpty()));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        // Views are bound before the request starts so that a response can reach recylrNoti and
        // progressBar.
        unbinder = ButterKnife.bind(this, view);
        homeActivity.showToolbar();     //show toolbar
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_notifications));   //set toolbar title
        homeActivity.log_out.setVisibility(View.GONE);      //log out is gone
        callApiNotiList();     //call the function
        return view;
    }

    private void callApiNotiList() {     //call the function
        // Authorization is "Bearer " plus the stored token, so token abc123 is sent as "Bearer
        // abc123".
        Call<ParentPojo> callApiNotiList = retrofitApiInterface.getNotification("Bearer " + token, "android", deviceId);
        retrofitApiCallModule.callApi(context, false, callApiNotiList, "", this);

    }

    void initAdapter(List<ResultArray> resultArrayList) {      //init adapter method
        notificationAdapter = new NotificationAdapter(getActivity(), resultArrayList, this);
        // The layout manager comes from HomeActivity rather than being created here.
        LinearLayoutManager linearLayoutManager = homeActivity.getLinearManager();      //here we declare the linear layout manager
        recylrNoti.setLayoutManager(linearLayoutManager);
        recylrNoti.setAdapter(notificationAdapter);

    }

    @Override
    public void onDestroyView() {       //on destroy method
        super.onDestroyView();
        // Unbinding sets recylrNoti and progressBar to null, and the null checks in
        // callBackResults rely on that when a response arrives after the view is gone.
        unbinder.unbind();    //unbinding is done
    }

    @Override
    public void callBackResults(ParentPojo parentPojo) {      //call Back Reults Method
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);     //here progress bar is gone
        }
        // A null response or an unbound list skips all handling beyond hiding the progress bar.
        if (parentPojo != null && recylrNoti != null) {
            Utility.showLog(this, "noti " + parentPojo.getMessage());
            // Status 200 builds a new adapter from the returned list; status 400 only shows a
            // toast, and other statuses change nothing.
            if (parentPojo.getStatus() == 200) {
                initAdapter(parentPojo.getResultArrayList());    //init method is called
            } else if (parentPojo.getStatus() == 400) {
                Utility.showToast(getActivity(), "Please set your default restaurant");
            }
        }
    }
}
