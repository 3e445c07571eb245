/*
 * Lists the merchant's confirmed bookings and lets one be cancelled. onCreate injects dependencies
 * and reads the token and device id. onCreateView prepares the toolbar, binds the views and loads
 * the list only while BookingFragment.tabSelected is true. The list request (tag "1") and the
 * cancel request (tag "2") both answer through callBackResultsType, which tells them apart by tag.
 * A cancel depends on canceledPosition being stored before the request, and on a successful load
 * having already set confirmedAdapter and resultArrayList.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.jalviza.eatrewardmerchant.adapter.ConfirmedAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmedFragment extends Fragment implements MyInterface {
    private HomeActivity homeActivity;
    private String token;
    private String specialUrl;
    View view;
    int canceledPosition = -1;

    @Inject
    public SharedPrefModule sharedPref;
    @Inject
    public Gson gson;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Inject
    public RetrofitApiCallModule retrofitApiCallModule;
    String bookingRequest;
    private List<ResultArray> resultArrayList;
    ConfirmedAdapter confirmedAdapter;
    Context context;
    @BindView(R.id.recyle_view)
    RecyclerView recyle_view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txvNoDataFound)
    TextView txvNoDataFound;
    String tableDetails;
    private String deviceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        resultArrayList= new ArrayList<>();
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(this);
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
        Utility.showLog(this, "deviceId " + deviceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_bookings));
        homeActivity.log_out.setVisibility(View.GONE);
        view = inflater.inflate(R.layout.tab_new_request, container, false);
        context = getActivity();
        ButterKnife.bind(this, view);
        // The list loads only while this static flag is set. The callback clears the flag, so
        // recreating the view sends no new request until other code sets the flag back to true.
        if(BookingFragment.tabSelected)
        {
            callConfirmedApi();
        }
        return view;
    }

    private void init(List<ResultArray> resultList) {
        // specialUrl is the value from the most recent list response, and it is passed to each new
        // adapter along with the list.
        confirmedAdapter = new ConfirmedAdapter(context, resultList,specialUrl,this);
        recyle_view.setLayoutManager(new LinearLayoutManager(context));
        recyle_view.setAdapter(confirmedAdapter);
    }

    private void callConfirmedApi() {
        // Tag "1" routes the reply to the list branch of callBackResultsType.
        retrofitApiCallModule.callApi(getActivity(), false,
                retrofitApiInterface.getConfirmedBooking("Bearer " + token,
                        "android",deviceId), "1", this);
    }

    /**
     * Takes the booking id and its row index. The index is kept in a field because the reply
     * arrives later in callBackResultsType, which removes that row. This call passes homeActivity
     * and true to callApi, unlike the list load, and tags the request "2".
     */
    public void onBookingCancel(String bookingId,int canceledPosition) {
        this.canceledPosition=canceledPosition;
        retrofitApiCallModule.callApi(homeActivity, true,
                retrofitApiInterface.deleteBooking("Bearer " + token,
                        String.valueOf(bookingId)), "2", this);
    }

    @Override
    public void callBackResultsType(ParentPojo pojo, String requestType) {
        // Logs the whole response as JSON before handling it.
        Utility.showLog(this, gson.toJson(pojo));
        progressBar.setVisibility(View.GONE);
        if (requestType.equalsIgnoreCase("1")) {
            // The flag is cleared for every list response, including a failed one, so recreating
            // the view does not repeat the request.
            BookingFragment.tabSelected=false;
            if (pojo.getStatus() == 200) {
                specialUrl=pojo.getSpecialUrl();
                resultArrayList = pojo.getResultArrayList();
                init(resultArrayList);
                // Example: two bookings hide the "no data" text, and zero bookings show it.
                if (resultArrayList.size() != 0) {
                    txvNoDataFound.setVisibility(View.GONE);
                } else {
                    txvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        }
      else  if (requestType.equalsIgnoreCase("2")) {
            if (pojo.getStatus() == 200) {
                // Example: cancelling index 1 of [A, B, C] leaves [A, C] in resultArrayList, the
                // list handed to the adapter in init, and the adapter is then asked to redraw
                // everything.
                resultArrayList.remove(canceledPosition);
                confirmedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
