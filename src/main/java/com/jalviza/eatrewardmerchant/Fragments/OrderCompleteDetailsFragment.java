package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderCompleteDetailsFragment extends Fragment {   //order comple details fragment

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.card)//card referance
            CardView card;

    @BindView(R.id.const1)//constraint layout 1 referance
            ConstraintLayout const1;

    @BindView(R.id.llBill)//linear layout bill referance
            LinearLayout llBill;

    @BindView(R.id.profile_image)// profile image circle image referance
            CircleImageView profileImage;

    @BindView(R.id.llBottom)// ll bottom linear layout referance
            LinearLayout llBottom;

    @BindView(R.id.frame)// frame layout referance
            FrameLayout frame;

    @BindView(R.id.scrollView)//scroll view referance
            ScrollView scrollView;

    @BindView(R.id.ivBg)// image referance
            ImageView ivBg;

    @BindView(R.id.tvName)// text view referance
            TextView tvName;
    @BindView(R.id.tvDate)
    TextView tvDate;      //text view referance
    @BindView(R.id.tvTime)//text view referance
            TextView tvTime;
    @BindView(R.id.tvTableNo)
    TextView tvTableNo;  //text view referance
    @BindView(R.id.tvNoOfPeople)
    TextView tvNoOfPeople;   //text view referance
    @BindView(R.id.tvTotalAmt)
    TextView tvTotalAmt;    //text view refernce
    @BindView(R.id.tvTotalPayable)
    TextView tvTotalPayable;    //text view refernce
    @BindView(R.id.tvCustomerPoints)
    TextView tvCustomerPoints;     //text view refernce
    @BindView(R.id.tvCustomerDiscount)
    TextView tvCustomerDiscount;      //text view refernce


    @BindView(R.id.tv7)
    TextView tv7;       //text view refernce

    @BindView(R.id.tv8)
    TextView tv8;    //text view refernce

    @BindView(R.id.tv9)
    TextView tv9;     //text view refernce
    @BindView(R.id.tvPay)
    TextView tvPay;     //text view refernce

    @BindView(R.id.tvUserName)
    TextView tvUserName;      //text view refernce

    @BindView(R.id.tvOrderComplete) //text view refernce
            TextView tvOrderComplete;

    private Unbinder unbinder;
    private HomeActivity homeActivity;
    private String bookingId, memberName, dateTime, noOfPeople, tableNumber, restaurantId, amount, reward, totalAmount, payableAmount, discount, bgImage, bookingDate, bookingTime, restroName, specialUrl, restroImage, numOfPeople, deviceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {     //on create method
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        homeActivity.log_out.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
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
            bgImage = bundle.getString("bg_image");
            bookingDate = bundle.getString("booking_date");
            bookingTime = bundle.getString("booking_time");
            restroName = bundle.getString("restroName");
            specialUrl = bundle.getString("specialUrl");
            restroImage = bundle.getString("restroImage");
            numOfPeople = bundle.getString("noOfPeople");
            Utility.showLog(this, "booking id... " + bookingId);   //show booking id
            Utility.showLog(this, "memberName... " + memberName);   //show member name
            Utility.showLog(this, "dateTime... " + dateTime);     //show date time
            Utility.showLog(this, "noOfPeople... " + noOfPeople);    //show number of people
            Utility.showLog(this, "tableNumber... " + tableNumber);   //show table number
            Utility.showLog(this, "restaurantId... " + restaurantId);   //show restautant id
            Utility.showLog(this, "reward... " + reward);          //show reward
            Utility.showLog(this, "totalAmount... " + totalAmount);     //show get total amount
            Utility.showLog(this, "payableAmount... " + payableAmount); //show get payable amount
            Utility.showLog(this, "discount... " + discount);    //show discount
            Utility.showLog(this, "bgImage... " + bgImage);      //show get background image
            Utility.showLog(this, "bookingDate... " + bookingDate);   //show get booking date
            Utility.showLog(this, "bookingTime... " + bookingTime);     //show booking time
            Utility.showLog(this, "restroName... " + restroName);    //show restaurant name
            Utility.showLog(this, "specialUrl... " + specialUrl);   //show special url
            Utility.showLog(this, "restroImage... " + restroImage);    //show restaurant image
            Utility.showLog(this, "numOfPeople... " + numOfPeople);    //show number of peoples
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_complete_details, container, false);
        unbinder = ButterKnife.bind(this, view);         //butter knife is  binded with the view
        homeActivity.showToolbar();         //show toolbar
        homeActivity.tvToolbarTitle.setText(getString(R.string.order_complete));
        homeActivity.log_out.setVisibility(View.GONE);
        setViewData();
        return view;
    }

    private void setViewData() {              //this is for set view data to the values acording to the variables
        String restaurntUrl = specialUrl + restroImage;      //restaurnt url
        String bgImage1 = specialUrl + bgImage;
        tvName.setText(restroName);        //set restaurant name to the text view
        tvUserName.setText(memberName);    //set text view user name
        tvDate.setText(bookingDate);      //set text view booking date
        tvTime.setText(bookingTime);    //set text view booking time
        tvTableNo.setText(tableNumber);   //set text view table number
        tvNoOfPeople.setText(numOfPeople);   //set text view number of people
        tvTotalAmt.setText(totalAmount);  //set text view total amount
        tvTotalPayable.setText(payableAmount + "B");    //set text view payble amount

        if (reward == null) {
            reward = "0";
        }
        tvCustomerPoints.setText(reward); // here we set get text value
        if (discount == null) {
            discount = "0";
        }
        tvCustomerDiscount.setText(discount + " %");   //set text
        Glide.with(getActivity()).load(bgImage1).into(ivBg);    //glide is used
        Glide.with(getActivity()).load(restaurntUrl).into(profileImage);
    }

    @Override
    public void onDestroyView() {       //on destroy the view
        super.onDestroyView();
        unbinder.unbind();       //unbinding is done
    }
}
