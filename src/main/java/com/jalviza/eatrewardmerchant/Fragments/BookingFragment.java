/*
 * Shows the merchant's bookings under three tabs: new requests, confirmed and cancelled. Each tab
 * is shown by swapping a child fragment into content_frame. The starting tab comes from the static
 * HomeActivity.tabName, which is cleared once it has been used, and later taps go through the
 * tab-selected listener. Showing the confirmed or cancelled tab also sets the matching static flag
 * here, which nothing in this class sets back to false.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.R;

public class BookingFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    View view;
    private HomeActivity homeActivity;
    /**
     * Static, so every instance and other classes share one value; set to true in
     * setCurrentTabFragment and never reset here.
     */
    public static boolean tabSelected = false, cancelledBookingTab = false;
    Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.tab_booking, container, false);

        ButterKnife.bind(this, view);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_bookings));
        homeActivity.log_out.setVisibility(View.GONE);
        setupTabLayout();
        return this.view;
    }

    private void setupTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.new_request));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.confirmed));
        tabLayout.addTab((tabLayout.newTab().setText(R.string.cancelled)));

        // A matched name is consumed by setting tabName to "", so a later visit opens new
        // requests. "confirm" must match exactly, while "cancel" ignores case. Any other non-null
        // value opens tab 0 and is left unchanged.
        if (HomeActivity.tabName != null) {
            if (HomeActivity.tabName.equals("confirm")) {
                HomeActivity.tabName = "";
                // Content is replaced explicitly because the selection listener is registered only
                // after this block, so select() alone would not change it.
                setCurrentTabFragment(1);
                tabLayout.getTabAt(1).select();
            } else if (HomeActivity.tabName.equalsIgnoreCase("cancel")) {
                HomeActivity.tabName = "";
                setCurrentTabFragment(2);
                tabLayout.getTabAt(2).select();
            } else {
                setCurrentTabFragment(0);
                tabLayout.getTabAt(0).select();
            }
        } else {
            tabLayout.getTabAt(0).select();
            setCurrentTabFragment(0);
        }

        // Registered last, so the initial select() calls above do not replace the content a second
        // time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Positions outside 0 to 2 match no case and leave the content unchanged.
     */
    private void setCurrentTabFragment(int tabPosition) {
        switch (tabPosition) {
            case 0:
                replaceFragment(new NewRequestFragment());
                break;
            case 1:
                tabSelected = true;
                replaceFragment(new ConfirmedFragment());
                break;
            case 2:
                cancelledBookingTab = true;
                replaceFragment(new CancelledFragment());
                break;
        }
    }

    private void replaceFragment(Fragment selectedFragment) {
        fragment = (Fragment) selectedFragment;
        FragmentTransaction ftt = getChildFragmentManager().beginTransaction();
        // Tagged with the child's class name, for example "ConfirmedFragment"; each switch also
        // pushes one more entry onto the child fragment manager's back stack.
        ftt.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        ftt.addToBackStack(null);
        ftt.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
