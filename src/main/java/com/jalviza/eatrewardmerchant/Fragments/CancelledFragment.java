/*
 * Shows the merchant's cancelled bookings in a list. onCreate injects the dependencies and reads
 * the saved token and device id. onCreateView sets up the host toolbar, binds the views and
 * requests the list, but only while BookingFragment.cancelledBookingTab is set. The response comes
 * back through callBackResultsType, which hides the spinner and, on status 200, builds a fresh
 * adapter over the returned list and toggles the empty-state text. onCreate must run before
 * onCreateView, because the request needs the injected objects, the token and homeActivity.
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
import com.jalviza.eatrewardmerchant.adapter.CanclledBookingAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CancelledFragment extends Fragment implements MyInterface {
    @BindView(R.id.recyle_view)
    RecyclerView recyle_view;
    @BindView(R.id.txvNoDataFound)
    TextView txvNoDataFound;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    View view;
    private HomeActivity homeActivity;
    private String token;
    private String bookingRequest;
    private int canceledPosition = -1;
    private CanclledBookingAdapter canclledBookingAdapter;
    private List<ResultArray> resultArrayList;
    @Inject
    public SharedPrefModule sharedPref;
    @Inject
    public Gson gson;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @Inject
    public RetrofitApiCallModule retrofitApiCallModule;

    private String specialUrl;
    private String tableDetails;
    private String deviceId;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a HomeActivity; any other host throws ClassCastException
        // here.
        homeActivity = (HomeActivity) getActivity();
        resultArrayList = new ArrayList<>();
        ((MyApplication)getActivity().getApplication()).getRetrofitComponent().inject(this);
        token = sharedPref.getStringData("token", "");
         deviceId = sharedPref.getStringData("device_id", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_bookings));
        homeActivity.log_out.setVisibility(View.GONE);
        view = inflater.inflate(R.layout.tab_new_request, container, false);
         context = getActivity();
        // Binding must come before the request, because the callback writes to progressBar,
        // txvNoDataFound and recyle_view.
        ButterKnife.bind(this, view);
        if (BookingFragment.cancelledBookingTab){
            callCancelledBookingListAPI();
        }
        return view;
    }

    /**
     * A new adapter and layout manager are built on every successful load instead of updating the
     * old ones, so each response fully replaces what the list shows.
     */
    private void init(List<ResultArray> resultList) {
        canclledBookingAdapter = new CanclledBookingAdapter(context, resultList, this);
        recyle_view.setLayoutManager(new LinearLayoutManager(context));
        recyle_view.setAdapter(canclledBookingAdapter);
    }

    private void callCancelledBookingListAPI() {
        // Sends the token with a "Bearer " prefix, the platform "android" and the stored device
        // id. The tag "1" is what callBackResultsType matches to recognise this response, and this
        // fragment is passed as the receiver of the result.
        retrofitApiCallModule.callApi(getActivity(), false,
                retrofitApiInterface.getCancelledBookingList("Bearer " + token,
                        "android", deviceId), "1", this);
    }

    @Override
    public void callBackResultsType(ParentPojo pojo, String requestType) {
        // The spinner is hidden for every response, whatever its tag or status; a non-200 status
        // leaves the list and the empty-state text unchanged.
        progressBar.setVisibility(View.GONE);
        if (requestType.equalsIgnoreCase("1")) {
            if (pojo.getStatus() == 200) {
                resultArrayList = pojo.getResultArrayList();
                init(resultArrayList);
                // Example: an empty result shows the "no data" text, while a result with three
                // bookings hides it.
                txvNoDataFound.setVisibility(resultArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
