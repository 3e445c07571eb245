/*
 * Lists the merchant's specials vertically and filters them locally through the toolbar search
 * box. onCreate injects dependencies and reads the stored token. onCreateView binds views, shows
 * an empty adapter and requests the specials. callBackResults rebuilds the adapter with the
 * returned list and special URL. The floating button opens AddSpecialFragment through the hosting
 * HomeActivity, which this fragment assumes and casts to.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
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
import com.jalviza.eatrewardmerchant.adapter.SpecialsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SpecialsFragment extends Fragment implements MyInterface,  SearchView.OnQueryTextListener {
    @BindView(R.id.recylrSpecials)
    RecyclerView recylrSpecials;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    Unbinder unbinder;
    HomeActivity homeActivity;
    LinearLayoutManager llm;
    @Inject
    public SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    List<ResultArray> resultArrayList;
    SpecialsAdapter specialsAdapter;
    private String token;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    String searchKey;
    @Inject
    Gson gson;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Null until the first status-200 response, so the adapter created in onCreateView receives a
     * null URL.
     */
    private String specialUrl;

    public SpecialsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) getActivity();

        resultArrayList = new ArrayList<>();

        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(SpecialsFragment.this);

        // sharedPref is usable only after the inject call above. A missing token becomes "", and
        // the header is then just "Bearer ".
        token = sharedPref.getStringData("token", "");
        Utility.showLog(this, "bearer token present... " + (token != null && !token.isEmpty()));
        // Required so that onCreateOptionsMenu runs and adds the search view.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        homeActivity.tvToolbarTitle.setText(getString(R.string.title_specials));
        homeActivity.log_out.setVisibility(View.GONE);
        View view = inflater.inflate(R.layout.fragment_specials, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The layout manager comes from the activity, and initAdapter sets it on the list each
        // time it runs.
        llm = homeActivity.getLinearManager();

        // An empty adapter is installed first so that search filtering has a target before the
        // response arrives.
        initAdapter(resultArrayList);
        callSpecialsApi("");

        return view;

    }


    private void initAdapter(List<ResultArray> resultArrayList) {
        // Hands this fragment to the adapter along with the most recently stored specialUrl.
        specialsAdapter = new SpecialsAdapter(getActivity(), resultArrayList, specialUrl, this);
        recylrSpecials.setLayoutManager(llm);
        recylrSpecials.setAdapter(specialsAdapter);
        specialsAdapter.notifyDataSetChanged();
    }

    private void callSpecialsApi(String send_search_key) {

        // The search key goes to the API as given; onCreateView passes "". The response returns
        // through callBackResults.
        retrofitApiCallModule.callApi(getActivity(), false,
                retrofitApiInterface.getSpecials("Bearer " + token, send_search_key
                ), "", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which callBackResults relies on to detect a
        // destroyed view.
        unbinder.unbind();
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {
        ((HomeActivity) getActivity()).changeFragment(new AddSpecialFragment(), null);
    }

    @Override
    public void callBackResults(ParentPojo body) {
        // Ignores a response that arrives after onDestroyView, once progressBar has been nulled by
        // unbind.
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);
        Utility.showLog(SpecialsFragment.this, gson.toJson(body));

        if (body.getStatus() == 200) {
            // Must be stored before initAdapter, which reads the field rather than taking the URL
            // as an argument.
            specialUrl = body.getSpecialUrl();
            resultArrayList = new ArrayList<>();
            resultArrayList.clear();
            resultArrayList = body.getResultArrayList();
            initAdapter(resultArrayList);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        inflater.inflate(R.menu.search_view, menu);

        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);

        // Opens the search box expanded.
        searchView.setIconified(false);
        // Colours the support SearchView's inner text field black for both the hint and the typed
        // text.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.colorBlack));
        searchEditText.setTextColor(getResources().getColor(R.color.colorBlack));

    }


    /**
     * Filters the current adapter's data on every keystroke and reports the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        //Function to calling when text in SearchBox is changed
        specialsAdapter.getFilter().filter(newText);

        return true;
    }


    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * Returning false leaves submit to the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
