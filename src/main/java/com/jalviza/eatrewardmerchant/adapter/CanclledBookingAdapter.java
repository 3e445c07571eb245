/*
 * RecyclerView adapter that lists cancelled bookings from a ResultArray list. Each row shows the
 * user name, booking date, time and party size. The stored language decides whether the date is
 * shown in the Buddhist era. The list is held by reference, not copied, so the caller's later
 * changes appear once a notify method is called.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Fragments.CancelledFragment;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.List;

public class CanclledBookingAdapter extends RecyclerView.Adapter<CanclledBookingAdapter.MyViewHolder> {
    private Context context;
    private List<ResultArray> resultArrayList;
    private SharedPrefModule sharedPref;

    public CanclledBookingAdapter(Context context, List<ResultArray> resultArrayList, CancelledFragment cancelledFragment) {
        this.context = context;
        this.resultArrayList = resultArrayList;
        // Read once at construction, so the fragment must already have had its preferences
        // injected; a later injection is not picked up.
        this.sharedPref = cancelledFragment.sharedPref;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_cancelled_booking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position comes from RecyclerView and is always within getItemCount, which is the
        // size of the same list.
        ResultArray resultArray = resultArrayList.get(position);
        String date = resultArray.getBookingDate();
        // Any other stored language, including the empty default, keeps the server's date text;
        // the comparison ignores case, so TH also converts.
        if (sharedPref.getStringData("language", "").equalsIgnoreCase("th")) {
            date = Utility.convertDateToThaiDate(date);
        }
        holder.tvName.setText(resultArray.getUser().getName());
        holder.tvDate.setText(date);
        holder.tvTime.setText(resultArray.getBookingTime());
        holder.tvNumber.setText(resultArray.getNoOfPeoples());
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so a removal shows only after the caller
        // notifies the adapter.
        return resultArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDate, tvTime, tvNumber;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }
}
