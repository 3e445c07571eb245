/*
 * Hosts a bottom navigation bar and one content frame that shows a single fragment at a time. Tab
 * taps, notification launches and back presses all go through changeFragment. It records the
 * current fragment in a field, shows the transaction button only for the profile screen and
 * replaces the frame's contents. At start the launch intent's notification type picks a tab or a
 * bill screen, and without one the profile tab opens. Back presses never pop the back stack:
 * showExitAlert maps the current screen to another one or asks whether to leave.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.BookingFragment;
import com.jalviza.eatrewardmerchant.Fragments.EditProfileFragment;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment;
import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantListFragment;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

public class HomeActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity. Here it is only written, for the "checkin", "cancel"
     * and unknown notification types, and never reset, so a "booking" launch leaves whatever an
     * earlier launch stored.
     */
    public static String tabName;
    private static final String TAG = "HomeActivity";
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.log_out)
    public ImageView log_out;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    /**
     * The last fragment given to changeFragment. It is null until the first tab selection, and
     * both the ivBack click and back presses dereference it.
     */
    private Fragment fragment;
    private boolean isSelectedTrue;
    Bundle savedInstanceState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        showToolbar();
        // Must be registered before getIntentFromNoti, because setSelectedItemId fires this
        // listener, and that is what loads the first fragment.
        buttomNavigationClick();
        getIntentFromNoti();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces the one ButterKnife attached in bind, because a view
                // holds a single click listener. Taps on ivBack land here, not in onViewClicked,
                // and act only while EditProfileFragment is shown.
                if (fragment.getClass().getSimpleName().equalsIgnoreCase("EditProfileFragment")) {
                    ((EditProfileFragment) fragment).onTransactionHistoryButtonClicked();
                }
            }
        });
    }

    Bundle bundle;
    private String fragName;
    private Fragment fragToChange;

    /**
     * Menu id of the tab to select after reading the notification. The two bill types never set
     * it, since they open their fragment directly.
     */
    private int fragId;

    /**
     * Opens the screen that matches the notification type passed in the launch intent.
     */
    private void getIntentFromNoti() {
        Intent intent = getIntent();
        // A null extra means an ordinary launch rather than one from a notification.
        String type = intent.getStringExtra("notiType");

        if (type != null) {
            Utility.showLog(this, "noti Type... " + type);

            // Mapping: "booking" opens the bookings tab. "checkin" and unknown types also set
            // tabName "confirm", and "cancel booking" sets "cancel". For example, "cancel booking"
            // ends with the bookings tab selected and tabName "cancel".
            if (type.equals("booking")) {
                fragId = R.id.nav_bookings;
            } else if (type.equals("checkin")) {//confirm
                fragId = R.id.nav_bookings;
                tabName = "confirm";
            } else if (type.equals("cancel booking")) {//cancel
                fragId = R.id.nav_bookings;
                tabName = "cancel";
            } else if (type.equals("request bill")) {
                // This local shadows the bundle field. It carries the notification's booking_id
                // together with the fixed flag "FLAG".
                Bundle bundle = new Bundle();
                bundle.putString("booking_id", intent.getStringExtra("booking_id"));
                bundle.putString("flag", "FLAG");
                changeFragment(new GenerateBillFragment(), bundle);
            } else if (type.equals("pay bill")) {
                Bundle bundle = new Bundle();
                bundle.putString("booking_id", intent.getStringExtra("booking_id"));
                bundle.putString("flag", "FLAG");
                changeFragment(new BillFragment(),bundle);
            } else {
                fragId = R.id.nav_bookings;
                tabName = "confirm";
            }

            navView.setSelectedItemId(fragId);
        } else {
            // Selecting the profile tab fires the listener, which loads EditProfileFragment.
            navView.setSelectedItemId(R.id.nav_people);
        }
    }

    private void buttomNavigationClick() {
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Returning true marks the tapped item as selected. An unknown id returns false
                // and leaves the selection unchanged.
                switch (item.getItemId()) {
                    case R.id.nav_bookings:
                        changeFragment(new BookingFragment(), null);
                        return true;
                    case R.id.nav_specials:
                        changeFragment(new SpecialsFragment(), null);
                        return true;
                    case R.id.nav_restaurant:
                        changeFragment(new RestaurantListFragment(), null);
                        return true;
                    case R.id.nav_notifications:
                        changeFragment(new NotificationFragment(), null);
                        return true;
                    case R.id.nav_people:
                        changeFragment(new EditProfileFragment(), null);
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * Screens are recognised by simple class name, case-insensitively, here and in showExitAlert.
     * Renaming a fragment class silently changes which branch it takes. The same name is used as
     * the fragment tag and the back-stack entry name.
     */
    public void changeFragment(Fragment fragment, Bundle bundle) {
        this.fragment = fragment;
        if (this.fragment.getClass().getSimpleName().equalsIgnoreCase("EditProfileFragment")) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.drawable.ic_transaction);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        // The arguments are set before commit, so the fragment has them once attached. A null
        // bundle leaves it without arguments.
        fragment.setArguments(bundle);
        // Each change adds a back-stack entry. Since onBackPressed never pops, entries only
        // accumulate while this activity lives.
        ft.addToBackStack(fragment.getClass().getSimpleName());
        ft.commit();

    }

    public void hideToolbar() {
        myToolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        if (myToolbar != null) {
            myToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new manager on each call, because one LinearLayoutManager can be attached to only
     * one RecyclerView.
     */
    public LinearLayoutManager getLinearManager() {
        return new LinearLayoutManager(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default behaviour entirely. The framework's back handling, including
        // popping fragments, never runs.
        showExitAlert();
    }

    private void showExitAlert() {
        Log.e(TAG, "FragmentName: "+fragment.getClass().getSimpleName());
        // AddRestroFragment and RestaurantDetailFragment go back to the restaurant list, and
        // AddSpecialFragment goes to specials. The three bill-related screens go to bookings, and
        // any other screen asks before leaving. For example, from GenerateBillFragment a back
        // press loads BookingFragment without a dialog. The bottom bar's selected item is not
        // changed by any of these branches.
        if (fragment.getClass().getSimpleName().equalsIgnoreCase("AddRestroFragment")) {
            fragment = new RestaurantListFragment();
            changeFragment(fragment, null);
        } else if (fragment.getClass().getSimpleName().equalsIgnoreCase("AddSpecialFragment")) {
            fragment = new SpecialsFragment();
            changeFragment(fragment, null);
        } else if (fragment.getClass().getSimpleName().equalsIgnoreCase("RestaurantDetailFragment")) {
            fragment = new RestaurantListFragment();
            changeFragment(fragment, null);
        } else if(!fragment.getClass().getSimpleName().equalsIgnoreCase("BillFragment")&&!fragment.getClass().getSimpleName().equalsIgnoreCase("GenerateBillFragment")&&!fragment.getClass().getSimpleName().equalsIgnoreCase("OrderCompleteDetailsFragment")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.error_exit));
            // Not cancelable, so the user must answer yes or no. Touching outside the dialog or
            // pressing back again does nothing.
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // "Yes" brings up the home screen and finishes this activity, rather than only
                    // finishing it.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }else{
            fragment = new BookingFragment();
            changeFragment(fragment, null);
        }
    }

    /**
     * Does the same as the dialog's "Yes" action, without asking. It is package-private.
     */
    void quitApplication() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
