/*
 * Screen that lists the merchant's transactions. After injection, init reads the stored token,
 * makes the back button call finish, and sends getTransactionHistory with a "Bearer "
 * authorization value through RetrofitApiCallModule, tagged "transaction history". The result
 * comes back through the MyInterface callback. An empty list shows a no-data label; otherwise the
 * list is stored and bound to the RecyclerView through TransactionsListAdapter.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.adapter.TransactionsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class TransactionHistoryActivity extends BaseActivity implements MyInterface {

    private static final String TAG = "TransactionHistoryActivity";
    private String token = "";

    Context context;
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    TextView txvNoDataFound, toolbarTitle;
    ImageView toolbarButtonBack;
    RecyclerView transactionHistoryRV;


    /**
     * Set only by the callback, just before setTransactionHistoryRV builds the adapter from it, so
     * it must be filled first.
     */
    private List<ResultArray> result_array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);

        context = TransactionHistoryActivity.this;

        init();


    }

    /**
     * The injected fields stay null until the inject call here, so the token read and the API call
     * must come after it.
     */
    private void init() {

        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);

        token = sharedPref.getStringData("token", "");

        txvNoDataFound = findViewById(R.id.txvNoDataFound);
        toolbarButtonBack = findViewById(R.id.toolbarButtonBack);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        transactionHistoryRV = findViewById(R.id.transactionHistoryRV);

        toolbarButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // callBackResultsType compares the response header with the "transaction history" tag, and
        // it ignores a response under any other header.
        retrofitApiCallModule.callApi(this, true, retrofitApiInterface.getTransactionHistory("Bearer " + token), "transaction history", this);
    }

    /**
     * Creates a new layout manager and adapter on each call and passes sharedPref to the adapter.
     */
    private void setTransactionHistoryRV() {

        transactionHistoryRV.setLayoutManager(new LinearLayoutManager(this));

        TransactionsListAdapter transactionsListAdapter = new TransactionsListAdapter(this, result_array, sharedPref);

        transactionHistoryRV.setAdapter(transactionsListAdapter);

    }

    @Override
    public void callBackResultsType(ParentPojo apiSuccessResponse, String header) {

        if (header.equalsIgnoreCase("transaction history")) {

            // Only status 200 is handled; any other status leaves the screen unchanged.
            if (apiSuccessResponse.getStatus() == 200) {

                // An empty list also clears any earlier adapter so that stale rows do not remain.
                if (apiSuccessResponse.getResultArrayList().size() == 0) {

                    txvNoDataFound.setVisibility(View.VISIBLE);
                    transactionHistoryRV.setAdapter(null);

                } else {

                    result_array = apiSuccessResponse.getResultArrayList();

                    txvNoDataFound.setVisibility(View.GONE);

                    setTransactionHistoryRV();
                }
            }
        }
    }


}
