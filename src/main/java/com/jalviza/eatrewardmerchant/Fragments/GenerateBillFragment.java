/*
 * Shows one booking and sends a bill amount for it. The arguments decide where the booking data
 * comes from. With flag "flag" the fragment fetches the details from the server under tag "1";
 * otherwise it takes name, date, people, table and restaurant id straight from the bundle. Either
 * way setViewData fills the text views and restaurantId is set. The generate-bill request, tag
 * "2", sends the booking id, the amount and that restaurant id, and a 200 reply returns the host
 * to BookingFragment.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.Results;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

public class GenerateBillFragment extends Fragment implements MyInterface {
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    private HomeActivity homeActivity;
    /**
     * token and deviceId come from preferences in onCreate. bookingId and restaurantId are filled
     * in onCreateView or by the details reply.
     */
    private String token, deviceId, bookingId, restaurantId;
    private TextView tvBookingId, tvName, tvDateTime, tvNoOfPeople, tvTableNo;
    private EditText etBillAmount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        ((MyApplication) getActivity().getApplicationContext()).getRetrofitComponent().inject(this);
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate_bill, container, false);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.generate_bill));
        homeActivity.log_out.setVisibility(View.GONE);
        tvBookingId = view.findViewById(R.id.tvBookingId);
        tvName = view.findViewById(R.id.tvName);
        tvDateTime = view.findViewById(R.id.tvDateTime);
        tvNoOfPeople = view.findViewById(R.id.tvNoOfPeople);
        tvTableNo = view.findViewById(R.id.tvTableNo);
        etBillAmount = view.findViewById(R.id.etBillAmount);
        Button btnGenerateBill = view.findViewById(R.id.btnGenerateBill);
        btnGenerateBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiGenerateBill();
            }
        });

        // Requires arguments holding at least "booking_id"; a missing bundle makes the next line
        // throw.
        Bundle bundle = getArguments();
        bookingId = bundle.getString("booking_id");
        // The null check comes first, so a bundle without "flag" takes the else branch instead of
        // throwing.
        if (bundle.getString("flag") != null && bundle.getString("flag").equalsIgnoreCase("flag")) {
            retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.getBookingDetails("Bearer " + token, bookingId), "1", this);
        } else {
            restaurantId = bundle.getString("restaurant_id");
            setViewData(bundle.getString("memberName"), bundle.getString("dateTime"), bundle.getString("noOfPeople"), bundle.getString("tableNumber"));
        }
        return view;
    }

    private void setViewData(String memberName, String dateTime, String noOfPeople, String tableNumber) {
        // The booking id comes from the field rather than a parameter, so it must be set before
        // this runs, as it is on both paths.
        tvBookingId.setText(bookingId);
        tvName.setText(memberName);
        tvDateTime.setText(dateTime);
        tvNoOfPeople.setText(noOfPeople);
        tvTableNo.setText(tableNumber);
    }

    //    generate bill API
    private void callApiGenerateBill() {
        // The text is trimmed, so "  " counts as empty. Any other text, numeric or not, is sent as
        // is.
        String amount = etBillAmount.getText().toString().trim();
        if (amount.isEmpty()) {
            Utility.showToast(getActivity(), getString(R.string.error_bill_amount));
            return;
        }
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.generateBill("Bearer " + token, bookingId, "android", deviceId, amount, restaurantId), "2", this);
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String fromMethod) {
        // Logs every reply as JSON before handling it.
        Utility.showLog(this, gson.toJson(parentPojo));
        if (fromMethod.equalsIgnoreCase("1")) {
            if (parentPojo.getStatus() == 200) {
                Results results = parentPojo.getResults();
                String dateTime = results.getBookingDate();
                // Only the "th" language setting converts the booking date. Any other or missing
                // value shows the date as received.
                if (sharedPref.getStringData("language", "").equalsIgnoreCase("th")) {
                    dateTime = Utility.convertDateToThaiDate(dateTime);
                }
                // Keeps the restaurant id from the details so that a later generate-bill call
                // sends it.
                restaurantId = String.valueOf(results.getRestaurant_id());
                setViewData(results.getUser().getName(), dateTime, String.valueOf(results.getNoOfPeoples()), String.valueOf(results.getTableNumber()));
            }
        } else {
            Utility.showToast(getActivity(), parentPojo.getMessage());
            if (parentPojo.getStatus() == 200) {
                homeActivity.changeFragment(new BookingFragment(), null);
            }
        }
    }
}
