/*
 * Displays one restaurant passed in the arguments: a serialized ResultArray plus two URL prefixes,
 * one for the restaurant image and one for menu images. onCreateView fills the view once from that
 * data, with no server call, and shows the menu images in a horizontal list. The host must be a
 * HomeActivity, whose toolbar title is set to the restaurant name and whose logout button is
 * hidden.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Pojo.MenuImage;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.adapter.MenuImageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One restaurant of the list: its details and its menu images.
 */
public class RestaurantDetailFragment extends Fragment {
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection relies on the Application being MyApplication.
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_detail, container, false);
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.showToolbar();
        homeActivity.log_out.setVisibility(View.GONE);

        // All three arguments are read unchecked; a missing "bundleRestroDetail" makes the title
        // line throw. Each prefix is concatenated to a file name with nothing in between.
        String specialUrl = getArguments().getString("specialUrl");
        String menuUrl = getArguments().getString("menuUrl");
        ResultArray restaurant = (ResultArray) getArguments().getSerializable("bundleRestroDetail");
        homeActivity.tvToolbarTitle.setText(restaurant.getRestaurantName());

        // The image load is skipped when there is no image name. In the text views below, cuisines
        // are joined with a bare comma and a null cuisine holder shows an empty string. Approval
        // reads approved only for isApproved == 1, and pending for any other value.
        if (restaurant.getRestaurantImage() != null) {
            Glide.with(this).load(specialUrl + restaurant.getRestaurantImage()).into((ImageView) view.findViewById(R.id.ivRestaurant));
        }
        ((TextView) view.findViewById(R.id.tvName)).setText(restaurant.getRestaurantName());
        ((TextView) view.findViewById(R.id.tvTiming)).setText(restaurant.getTimings());
        ((TextView) view.findViewById(R.id.tvAddress)).setText(restaurant.getAddress());
        ((TextView) view.findViewById(R.id.tvCuisines)).setText(restaurant.getCuisine_ids() == null ? "" : TextUtils.join(",", restaurant.getCuisine_ids().getCuisine_ids()));
        ((TextView) view.findViewById(R.id.tvApproval)).setText(
                getString(restaurant.getIsApproved() == 1 ? R.string.approved : R.string.pending));

        // Each menu image name gets the menu prefix. A null menu list leaves this list empty, so
        // the adapter gets no items.
        List<String> menuImages = new ArrayList<>();
        if (restaurant.getMenu_image() != null) {
            for (MenuImage menuImage : restaurant.getMenu_image()) {
                menuImages.add(menuUrl + menuImage.getMenu_image());
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recylrMenuImages);
        // Horizontal and not reversed, so images run left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new MenuImageAdapter(getActivity(), menuImages));
        return view;
    }
}
