/*
 * Shows and edits the signed-in merchant's profile. When the view is created, it asks the server
 * for the profile. It fills the name, email and mobile fields and a restaurant spinner from the
 * reply. The user can then save edits, switch the default restaurant or log out. Every request
 * goes through retrofitApiCallModule with a tag string and this fragment as listener, and
 * callBackResultsType routes each reply by that tag. The token and device id read in onCreate are
 * reused, with a "Bearer " prefix on the token, by every request.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.Restaurants;
import com.jalviza.eatrewardmerchant.Pojo.Results;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;
import com.jalviza.eatrewardmerchant.adapter.EditFragRetroListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class EditProfileFragment extends Fragment implements MyInterface {
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;

    /**
     * Host activity captured in onCreate. onCreateView drives its shared toolbar and logout
     * button, so the fragment must be attached to a HomeActivity or the cast fails.
     */
    private HomeActivity homeActivity;
    private String token = "";
    private String deviceId = "";
    /**
     * Id of the restaurant the server reports as default. It is updated when the user picks
     * another, so the spinner guard can tell a real change from a re-selection of the current one.
     */
    private int defaultRestaurant;
    /**
     * Backing list for the spinner adapter. setSpinner refills it, and it always ends with a
     * placeholder entry of id -1.
     */
    private ArrayList<Restaurants> list = new ArrayList<>();

    EditText etName, etEmail, etMobile;
    Spinner spinrRestroList;
    Button btnSave;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(this);
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        etName = view.findViewById(R.id.etName);
        etEmail = view.findViewById(R.id.etEmail);
        etMobile = view.findViewById(R.id.etMobile);
        spinrRestroList = view.findViewById(R.id.spinrRestroList);
        btnSave = view.findViewById(R.id.btnSave);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.title_profile));
        homeActivity.log_out.setVisibility(View.VISIBLE);
        // The logout button belongs to the activity, so each profile view registers its listener
        // again. The reply arrives tagged "logout".
        homeActivity.log_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrofitApiCallModule.callApi(getActivity(), true,
                        retrofitApiInterface.logOut("Bearer " + token, "android", deviceId), "logout", EditProfileFragment.this);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiUpdate();
            }
        });
        // The profile load is tagged "profile". Its reply fills the fields and the spinner in
        // callBackResultsType.
        retrofitApiCallModule.callApi(getActivity(), true,
                retrofitApiInterface.getProfile("Bearer " + token, "android", deviceId), "profile", this);
        return view;
    }

    /**
     * Starts TransactionHistoryActivity through Utility.jumpToActivity.
     */
    public void onTransactionHistoryButtonClicked() {
        Utility.jumpToActivity(getActivity(), TransactionHistoryActivity.class);
    }

    /**
     * Sends the three text fields as a multipart form exactly as typed, with no check for empty
     * values. The server's message is toasted when the "update" reply comes back.
     */
    private void callApiUpdate() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("name", etName.getText().toString());
        builder.addFormDataPart("email", etEmail.getText().toString());
        builder.addFormDataPart("mobile", etMobile.getText().toString());
        retrofitApiCallModule.callApi(getActivity(), true,
                retrofitApiInterface.update("Bearer " + token, builder.build()), "update", this);
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String from) {
        // Tags are compared ignoring case, and a tag matching none of the four branches is
        // dropped. Profile data is applied only on status 200.
        if (from.equalsIgnoreCase("profile")) {
            if (parentPojo.getStatus() == 200) {
                Results results = parentPojo.getResults();
                etName.setText(results.getUser().getName());
                etEmail.setText(results.getUser().getEmail());
                etMobile.setText(results.getUser().getMobile());
                setSpinner(results);
            }
        } else if (from.equalsIgnoreCase("set restaurant")) {
            Utility.showToast(getActivity(), parentPojo.getMessage());
        } else if (from.equalsIgnoreCase("update")) {
            Utility.showToast(getActivity(), parentPojo.getMessage());
        } else if (from.equalsIgnoreCase("logout")) {
            if (parentPojo.getStatus() == 200) {
                // Preferences are cleared before moving to sign-in, so the stored token is gone.
                // Finishing the activity then closes the home screen.
                sharedPref.clearSharedPrefData();
                Utility.jumpToActivity(getActivity(), SignInActivity.class);
                getActivity().finish();
            }
        }
    }

    private void setSpinner(Results results) {
        defaultRestaurant = results.getDefault_restaurant();
        list.clear();
        list.addAll(results.getRestaurants());
        // The placeholder goes last, after the server's restaurants, so the real entries keep
        // indexes 0 to n-1.
        list.add(new Restaurants(-1, "Please select restaurant"));

        EditFragRetroListAdapter arrayAdapter = new EditFragRetroListAdapter(getActivity(), list, defaultRestaurant);
        spinrRestroList.setAdapter(arrayAdapter);
        spinrRestroList.setSelection(arrayAdapter.getCount());
        // Selects the entry whose id equals the default. For example, ids [5, 12, -1] with default
        // 12 select index 1. If no id matches, the selection set just above stays.
        for (Restaurants restaurant : list) {
            if (restaurant.getId() == defaultRestaurant) {
                spinrRestroList.setSelection(list.indexOf(restaurant));
                break;
            }
        }

        spinrRestroList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores the placeholder and the current default, so reporting the selection made
                // above sends no request. In the example, picking id 5 sets the default to 5 and
                // sends it tagged "set restaurant".
                if (list.get(i).getId() != -1 && list.get(i).getId() != defaultRestaurant) {
                    defaultRestaurant = list.get(i).getId();
                    retrofitApiCallModule.callApi(getActivity(), true,
                            retrofitApiInterface.setRestaurant("Bearer " + token, String.valueOf(defaultRestaurant), "android", deviceId),
                            "set restaurant", EditProfileFragment.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
