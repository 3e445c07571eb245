/*
 * Shows the list returned by the getBookings call for the HomeActivity host. onCreate takes the
 * host activity, hides its logout control, injects dependencies and reads the saved token and
 * device id. onCreateView binds the views and starts the request through retrofitApiCallModule.
 * callBackResults hides the progress bar, rebuilds the list on status 200 and shows the no-data
 * text when it is empty.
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
import com.jalviza.eatrewardmerchant.adapter.NewRequestAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class NewRequestFragment extends Fragment implements MyInterface {    //fragment for new requests

    View view;

    @BindView(R.id.recyle_view)
    RecyclerView recyle_view;     //recycler view referance

    @BindView(R.id.txvNoDataFound)
    TextView txvNoDataFound;      //textview referance

    @BindView(R.id.progressBar)   //progress bar referance
            ProgressBar progressBar;

    Context context;
    /**
     * Created empty in onCreate so the non-null check in callBackResults passes; each status 200
     * response then replaces it with the response's own list.
     */
    List<ResultArray> resultArrayList;        //array list of result array
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;       //reference of class Retro fit Api Call Module
    @Inject
    RetrofitApiInterface retrofitApiInterface;           //reference of class retro fit api interface
    private String token;         //declaration
    private String deviceId;
    /**
     * Cast from getActivity in onCreate, so this fragment must be hosted by HomeActivity or the
     * cast throws ClassCastException; onCreateView relies on it for the toolbar title.
     */
    private HomeActivity homeActivity;
    private LinearLayoutManager llm;

    @Inject
    public SharedPrefModule sharedPref;
    @Inject
    Gson gson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {     //on create method

        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        llm = homeActivity.getLinearManager();
        homeActivity.showToolbar();       //show toolbar

        homeActivity.log_out.setVisibility(View.GONE);        //log out is not visible
        resultArrayList = new ArrayList<>();      //result array list initialise
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(NewRequestFragment.this);

        homeActivity.showToolbar();       //show toolbar

        homeActivity.log_out.setVisibility(View.GONE);       //log out is not visible

        // The sharedPref field is only set by the inject call above, so these reads must stay
        // after it; a missing key yields the supplied default.
        token = sharedPref.getStringData("token", "");     //get string value
        deviceId = sharedPref.getStringData("device_id", "");     //get string value
        Utility.showLog(NewRequestFragment.this, "bearer token present... " + (token != null && !token.isEmpty()));
        Utility.showLog(NewRequestFragment.this, "deviceId " + deviceId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {   //on create view
        super.onCreateView(inflater, container, savedInstanceState);
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_bookings));       //set toolbar title
        view = inflater.inflate(R.layout.tab_new_request, container, false);
        context = getActivity();       //get acitvity is stored in context variable
        // Binding must happen before the request starts, because callBackResults writes to
        // progressBar, recyle_view and txvNoDataFound.
        ButterKnife.bind(this, view);    //butterknife is binded with the view
        callBookingsApi("");    //call  the function
        return view;
    }

    private void init(List<ResultArray> resultArrayListNew, ParentPojo parentPojo) {        //initilize the values
        // Each call builds a fresh layout manager and adapter over the given list, so a later
        // response replaces the previous adapter instead of updating it.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyle_view.setLayoutManager(mLayoutManager);
        NewRequestAdapter newRequestAdapter = new NewRequestAdapter(context, resultArrayListNew, parentPojo, this);
        recyle_view.setAdapter(newRequestAdapter);
    }

    public void callBookingsApi(String token) {    //call bookingApi
        // The authorization value is "Bearer " followed by the token field read in onCreate, so a
        // stored token abc123 is sent as "Bearer abc123".
        Call<ParentPojo> earnRewardsCall = retrofitApiInterface.getBookings("Bearer " + this.token, "android", deviceId);
        // This fragment is passed as the MyInterface listener, whose callBackResults receives the
        // parsed ParentPojo.
        retrofitApiCallModule.callApi(getActivity(), false, earnRewardsCall, "", NewRequestFragment.this);
    }

    @Override
    public void callBackResults(ParentPojo parentPojo) {                //call back reults
        Utility.showLog(NewRequestFragment.this, gson.toJson(parentPojo));
        Utility.showLog(NewRequestFragment.this, "progress dialog.............");
        // Hidden for every status, before any branch runs.
        progressBar.setVisibility(View.GONE);
        if (parentPojo.getStatus() == 200) {
            if (resultArrayList != null) {
                resultArrayList.clear();
                // The old list is emptied, then the field points at the response's list, which
                // init hands to the adapter.
                resultArrayList = parentPojo.getResultArrayList();
                init(resultArrayList, parentPojo);
                // An empty result shows the no-data text over an empty list; any entries hide it.
                if (resultArrayList.size() != 0) {
                    txvNoDataFound.setVisibility(View.GONE);
                } else {
                    txvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        } else if (parentPojo.getStatus() == 400) {
            // Status 400 only shows a toast and leaves the current list as it is; other statuses
            // change nothing beyond the hidden progress bar.
            Utility.showToast(getActivity(), "Please set your default restaurant");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
