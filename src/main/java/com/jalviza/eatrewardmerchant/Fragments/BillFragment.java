/*
 * Shows one booking's bill to the merchant and lets them confirm its payment. The booking values
 * come straight from the fragment arguments, or, when the "flag" argument equals "flag", from a
 * booking-details request started in onCreate whose response fills the views. Both requests go
 * through the injected call module with this fragment as the callback. They are tagged "1" for
 * details and "" for payment, and callBackResultsType routes each response on that tag. A
 * successful payment replaces this screen with BookingFragment.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import javax.inject.Inject;

/**
 * Implements MyInterface so the call module can return responses here; all handling is in
 * callBackResultsType, and callBackResults is left empty.
 */
public class BillFragment extends Fragment implements MyInterface {
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;
    HomeActivity homeActivity;
    /**
     * Arguments kept from onCreate because onCreateView tests the same flag again.
     */
    Bundle bundle;
    private String token, deviceId;
    /**
     * Booking values for the bill, all held as strings; they are filled from the arguments or from
     * the details response, then copied into the TextViews.
     */
    private String bookingId, memberName, dateTime, noOfPeople, tableNumber, restaurantId, amount, reward, totalAmount, payableAmount, discount;
    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvBookingId)
    TextView tvBookingId;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvNoOfPeople)
    TextView tvNoOfPeople;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvTableNo)
    TextView tvTableNo;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.tvBill)
    TextView tvBill;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tvCustomerPoints)
    TextView tvCustomerPoints;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvCustomerDiscount)
    TextView tvCustomerDiscount;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tvTotalPayable)
    TextView tvTotalPayable;
    @BindView(R.id.llBill)
    LinearLayout llBill;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvTotalAmt)
    TextView tvTotalAmt;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btnPayment)
    Button btnPayment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        ((MyApplication) getActivity().getApplicationContext()).getRetrofitComponent().inject(this);

        // Empty-string defaults mean a missing token still builds a "Bearer " header instead of
        // concatenating null.
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
        Utility.showLog(this, "deviceId " + deviceId);
        Utility.showLog(this, "bearer token loaded");

        bundle = this.getArguments();
        if (bundle != null) {
            // The comparison ignores case, so "FLAG" also picks the fetch path; on that path only
            // booking_id is read, and every other value comes from the details response.
            if (bundle.getString("flag") != null && bundle.getString("flag").equalsIgnoreCase("flag")) {
                bookingId = bundle.getString("booking_id");
                // Started before any view exists; the response handler writes into the views that
                // onCreateView binds.
                callApiBookingDetails();
            } else {
                bookingId = bundle.getString("booking_id");
                memberName = bundle.getString("memberName");
                dateTime = bundle.getString("dateTime");
                noOfPeople = bundle.getString("noOfPeople");
                tableNumber = bundle.getString("tableNumber");
                restaurantId = bundle.getString("restaurant_id");
                amount = bundle.getString("amount");
                reward = bundle.getString("reward");
                totalAmount = bundle.getString("total_amount");
                payableAmount = bundle.getString("payable_amount");
                discount = bundle.getString("discount");

                Utility.showLog(this, "booking id... " + bookingId);
                Utility.showLog(this, "memberName... " + memberName);
                Utility.showLog(this, "dateTime... " + dateTime);
                Utility.showLog(this, "noOfPeople... " + noOfPeople);
                Utility.showLog(this, "tableNumber... " + tableNumber);
                Utility.showLog(this, "restaurantId... " + restaurantId);
                Utility.showLog(this, "reward... " + reward);
                Utility.showLog(this, "totalAmount... " + totalAmount);
                Utility.showLog(this, "payableAmount... " + payableAmount);
                Utility.showLog(this, "discount... " + discount);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View review = inflater.inflate(R.layout.fragment_bill, container, false);
        // Binding must happen before setViewData, which writes to the bound TextViews; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, review);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.confirm_payment));
        homeActivity.log_out.setVisibility(View.GONE);
        // Same flag test as in onCreate; on the fetch path the views stay empty until the details
        // response arrives.
        if (bundle.getString("flag") != null && bundle.getString("flag").equalsIgnoreCase("flag")) {
            bookingId = bundle.getString("booking_id");
        } else
            setViewData();
        return review;
    }

    /**
     * Copies the values taken from the arguments into the bound views.
     */
    private void setViewData() {
        tvBookingId.setText(bookingId);
        tvName.setText(memberName);
        tvDateTime.setText(dateTime);
        tvNoOfPeople.setText(noOfPeople);
        tvTableNo.setText(tableNumber);
        tvCustomerPoints.setText(reward);
        tvCustomerDiscount.setText(discount);
        tvTotalAmt.setText(totalAmount);
        // Only the exact string "0" falls back to the total. For example, total "500" with payable
        // "0" shows 500 as payable, while "0.00" is shown as it is.
        if (!payableAmount.equals("0"))
            tvTotalPayable.setText(payableAmount);
        else
            tvTotalPayable.setText(totalAmount);
    }

    //    get booking details API
    private void callApiBookingDetails() {
        // Tag "1" sends this response to the details branch of callBackResultsType.
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.getBookingDetails("Bearer " + token, bookingId), "1", this);
    }

    //    confirm payment API
    private void callApiPayBill() {
        // An empty tag sends the response to the payment branch; the request carries the token,
        // the booking id, the literal "device_type" and the stored device id.
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.confirmPayment("Bearer " + token, bookingId, "device_type", deviceId), "", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment stops referencing the destroyed view tree.
        unbinder.unbind();
    }

    /**
     * Asks for confirmation first; the dialog cannot be cancelled by back or an outside touch, and
     * only the positive button sends the payment request.
     */
    @OnClick(R.id.btnPayment)
    public void onViewClicked() {
        new AlertDialog.Builder(getContext()).setMessage(getString(R.string.error_confirm_payment))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callApiPayBill();
                    }
                }).setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String fromMethod) {
        // A null result is dropped with no message to the user.
        if (parentPojo != null) {
            // Routes on the tag passed to callApi: "1" is the details response, and any other tag
            // is handled as the payment response.
            if (fromMethod.equalsIgnoreCase("1")) {
//                api params - booking_Id
//                api purpose - get booking details
                if (parentPojo.getStatus() == 200) {
                    // Only a 200 status fills the fields; any other status leaves the views as
                    // they were.
                    bookingId = String.valueOf(parentPojo.getResults().getId());
                    memberName = String.valueOf(parentPojo.getResults().getUser().getName());
                    // With the stored language "th" the booking date goes through
                    // Utility.convertDateToThaiDate; any other setting shows the date as received.
                    if (sharedPref.getStringData("language", "").equalsIgnoreCase("th")) {
                        dateTime = String.valueOf(Utility.convertDateToThaiDate(parentPojo.getResults().getBookingDate()));
                    } else
                        dateTime = String.valueOf(parentPojo.getResults().getBookingDate());
                    noOfPeople = String.valueOf(parentPojo.getResults().getNoOfPeoples());
                    tableNumber = String.valueOf(parentPojo.getResults().getTableNumber());
                    restaurantId = String.valueOf(parentPojo.getResults().getRestaurant_id());
                    // amount and totalAmount both take the response's getAmount value.
                    amount = parentPojo.getResults().getAmount();
                    reward = parentPojo.getResults().getReward();
                    totalAmount = parentPojo.getResults().getAmount();
                    payableAmount = parentPojo.getResults().getPayableAmount();
                    discount = parentPojo.getResults().getDiscount();

                    if (Integer.parseInt(amount) == 0)
                        amount = "0";
                    else if (Integer.parseInt(reward) == 0)
                        reward = "0";
                    else if (Integer.parseInt(totalAmount) == 0)
                        totalAmount = "0";
                    else if (Integer.parseInt(payableAmount) == 0)
                        payableAmount = "0";
                    else if (Integer.parseInt(discount) == 0)
                        discount = "0";

                    // Same view filling as setViewData, including the fallback from payable amount
                    // to total.
                    tvBookingId.setText(bookingId);
                    tvName.setText(memberName);
                    tvDateTime.setText(dateTime);
                    tvNoOfPeople.setText(noOfPeople);
                    tvTableNo.setText(tableNumber);
                    tvCustomerPoints.setText(reward);
                    tvCustomerDiscount.setText(discount);
                    tvTotalAmt.setText(totalAmount);
                    if (!payableAmount.equals("0"))
                        tvTotalPayable.setText(payableAmount);
                    else
                        tvTotalPayable.setText(totalAmount);
                }
            } else {
                // The server message is logged and shown as a toast whatever the status.
                Utility.showLog(this, "payBill msg " + parentPojo.getMessage());
                Utility.showToast(getActivity(), parentPojo.getMessage());
                if (parentPojo.getStatus() == 200) {
                    // Only a 200 response leaves the bill; otherwise the user stays here and can
                    // try again.
                    homeActivity.changeFragment(new BookingFragment(), null);
                }
            }
        }
    }

    @Override
    public void callBackResults(ParentPojo parentPojo) {
    }
}
