/*
 * Shows the merchant's restaurants in a two-column grid and filters them locally through the
 * toolbar search box. onCreate injects dependencies and reads the stored token before any view
 * exists. onCreateView then binds views, installs an empty adapter and starts the request.
 * callBackResults replaces that adapter with one built from the response. The floating button
 * swaps in AddRestroFragment through the hosting activity, which must be a HomeActivity, and the
 * application must be MyApplication, or the casts fail.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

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
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;
import com.jalviza.eatrewardmerchant.adapter.RestaurantMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class RestaurantListFragment extends Fragment implements MyInterface, TextWatcher, SearchView.OnQueryTextListener {
    @BindView(R.id.recylrMenu)
    RecyclerView recylrMenu;
    Unbinder unbinder;
    HomeActivity homeActivity;
    /**
     * Starts as an empty list so the first adapter has data to bind. A successful response
     * replaces the list as a whole rather than appending to it.
     */
    List<ResultArray> resultArrayList;
    @Inject
    SharedPrefModule sharedPref;
    private Context context;
    RestaurantMenuAdapter restaurantMenuAdapter;
    GridLayoutManager glm;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private String token;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.etSearch)
    EditText etSearch;
    String searchKey;
    SearchView searchView;
    @Inject
    Gson gson;

   public static boolean flag_Add;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public RestaurantListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        context = getActivity();
        resultArrayList = new ArrayList<>();

        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(RestaurantListFragment.this);
        homeActivity.showToolbar();

        homeActivity.log_out.setVisibility(View.GONE);

        // This must come after the inject call above, because sharedPref is null until then. A
        // missing token defaults to "", and the request header is then just "Bearer ".
        token = sharedPref.getStringData("token", "");
        // Logs only whether a token exists, never its value.
        Utility.showLog(this, "bearer token present... " + (token != null && !token.isEmpty()));

         // Without this, onCreateOptionsMenu is never called and the search view is not added.
         setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        homeActivity.tvToolbarTitle.setText(getString(R.string.title_restaurant));
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_restaurant_menu, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Created once per view, with two columns, and reused by each initAdapter call on the same
        // RecyclerView.
        glm = new GridLayoutManager(getActivity(), 2);

        // An empty adapter is installed before the request so that the list and onQueryTextChange
        // have an adapter while the response is pending.
        initAdapter(resultArrayList, "", "");

        callRestaurantApi("");

        etSearch.addTextChangedListener(this);


        return view;
    }

    /**
     * Builds a new adapter on each call instead of updating the old one. The first call passes
     * empty URL strings; later calls pass the URLs from the response.
     */
    private void initAdapter(List<ResultArray> resultArrayList, String specialUrl, String menuUrl) {
        restaurantMenuAdapter = new RestaurantMenuAdapter(getActivity(), resultArrayList,
                specialUrl, menuUrl);
        recylrMenu.setLayoutManager(glm);
        recylrMenu.setAdapter(restaurantMenuAdapter);
        restaurantMenuAdapter.notifyDataSetChanged();
    }

    private void callRestaurantApi(String send_search_key) {

        // Sends the stored token as a bearer header. The result comes back through
        // callBackResults, because this fragment is passed as the MyInterface callback.
        retrofitApiCallModule.callApi(context, false,
                retrofitApiInterface.getRestaurant("Bearer " + token, ""
                ), "", this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; callBackResults checks progressBar against null so that a
        // response arriving after this point is ignored.
        unbinder.unbind();
    }

    @Override
    public void callBackResults(ParentPojo body) {
        Utility.showLog(RestaurantListFragment.this, gson.toJson(body));
        // progressBar is null once unbind has run, so a response that arrives after onDestroyView
        // touches no views.
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);

        // Only status 200 rebuilds the list. For example, a body with status 401 just hides the
        // progress bar and leaves the empty grid from onCreateView.
        if (body.getStatus() == 200) {

            resultArrayList = body.getResultArrayList();
            initAdapter(resultArrayList, body.getSpecialUrl(), body.getMenuUrl());

        }
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {

        // Passes null as the second argument straight through to the activity's changeFragment.
        homeActivity.changeFragment(new AddRestroFragment(), null);

    }


    @Override
    public void onResume() {
        super.onResume();
        }




    @Override
    public void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        inflater.inflate(R.menu.search_view, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);

        // Opens the search box expanded instead of as an icon.
        searchView.setIconified(false);
        // search_src_text is the id of the text field inside the support SearchView; colouring it
        // black makes the typed text and hint readable.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.colorBlack));
        searchEditText.setTextColor(getResources().getColor(R.color.colorBlack));

    }


    /**
     * Each keystroke reruns the adapter's filter over the data of the current adapter. Returning
     * true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        //Function to calling when text in SearchBox is changed
        restaurantMenuAdapter.getFilter().filter(newText);

        return true;
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering has already
     * happened as the text changed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
