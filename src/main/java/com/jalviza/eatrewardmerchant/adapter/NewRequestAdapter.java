/*
 * RecyclerView adapter for incoming booking requests. Each row shows the user name, the date (in
 * the Buddhist era when the stored language is th), the time, the party size and an accept
 * control. Tapping accept opens a dialog for a table number. A non-empty number saves the row
 * position in acceptedPosition and sends confirmBooking through RetrofitApiCallModule, with this
 * adapter as the callback. When callBackResultsType gets status 200, it removes the row at
 * acceptedPosition and redraws the list. The constructor injects the four fields before any
 * binding, because onBindViewHolder already reads the preferences.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Fragments.NewRequestFragment;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.List;

import javax.inject.Inject;

public class NewRequestAdapter extends RecyclerView.Adapter<NewRequestAdapter.MyViewHolder> implements MyInterface {
    private Context context;
    private List<ResultArray> resultArrayList;
    /**
     * Position of the most recently confirmed row, shared between the dialog click and the API
     * callback. It is -1 until a table number is accepted, and a second accept before the first
     * response overwrites it.
     */
    private int acceptedPosition = -1;
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    Gson gson;

    public NewRequestAdapter(Context context, List<ResultArray> resultArrayList, ParentPojo parentPojo, NewRequestFragment newRequestFragment) {
        this.context = context;
        this.resultArrayList = resultArrayList;
        ((MyApplication) context.getApplicationContext()).getRetrofitComponent().inject(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_new_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ResultArray resultArray = resultArrayList.get(position);
        holder.tvName.setText(resultArray.getUser().getName());
        if (sharedPref.getStringData("language", "").equalsIgnoreCase("th")) {
            holder.tvDate.setText(Utility.convertDateToThaiDate(resultArray.getBookingDate()));
        } else {
            holder.tvDate.setText(resultArray.getBookingDate());
        }
        holder.tvTime.setText(resultArray.getBookingTime());
        holder.tvNumber.setText(resultArray.getNoOfPeoples());
        // The listener captures the position from the last bind; notifyDataSetChanged in the
        // callback rebinds every row, which refreshes these positions after a removal.
        holder.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askTableNumber(position);
            }
        });
    }

    // asks the table number, then confirms the booking request with it
    private void askTableNumber(final int position) {
        final EditText etTableNumber = new EditText(context);
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.enter_table_number))
                .setView(etTableNumber)
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so input made only of spaces counts as empty. In that case a
                        // toast is shown and no request is sent; the dialog still closes, because
                        // AlertDialog dismisses itself after a button click.
                        String tableNumber = etTableNumber.getText().toString().trim();
                        if (tableNumber.isEmpty()) {
                            Utility.showToast(context, context.getString(R.string.error_table_number));
                            return;
                        }
                        // Saved before the call so that callBackResultsType knows which row to
                        // remove when the response arrives.
                        acceptedPosition = position;
                        // Sends the stored token prefixed with Bearer, the row's id as a string
                        // (an id of 42 is sent as "42") and the trimmed table number. It passes
                        // true and the label "confirm booking" through to RetrofitApiCallModule.
                        retrofitApiCallModule.callApi(context, true, retrofitApiInterface.confirmBooking("Bearer " + sharedPref.getStringData("token", ""),
                                String.valueOf(resultArrayList.get(position).getId()), tableNumber), "confirm booking", NewRequestAdapter.this);
                    }
                }).setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String type) {
        // Logs the whole response as JSON and shows the server message whatever the status.
        Utility.showLog(this, gson.toJson(parentPojo));
        Utility.showToast(context, parentPojo.getMessage());
        // Only status 200 changes the list. For example, accepting the row at position 2 and
        // getting 200 removes element 2 and moves every later row up by one; any other status
        // leaves the list unchanged.
        if (parentPojo.getStatus() == 200) {
            resultArrayList.remove(acceptedPosition);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return resultArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDate, tvTime, tvNumber, tvAccept;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvAccept = itemView.findViewById(R.id.tvAccept);
        }
    }
}
