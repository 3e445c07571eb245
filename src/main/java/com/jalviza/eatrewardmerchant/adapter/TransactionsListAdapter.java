/*
 * Fills one row per booking in a transactions list, showing the user's name, the amount,
 * getNoOfPeoples and the booking date and time. The list and the shared preferences come from the
 * caller. The stored language decides whether the date is converted to the Thai format before the
 * time is appended.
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
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.List;

public class TransactionsListAdapter extends RecyclerView.Adapter<TransactionsListAdapter.MyViewHolder> {
    Context context;
    List<ResultArray> transactionsList;
    SharedPrefModule sharedPref;

    public TransactionsListAdapter(Context context, List<ResultArray> transactionsList, SharedPrefModule sharedPref) {
        this.context = context;
        this.transactionsList = transactionsList;
        this.sharedPref = sharedPref;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_transactions, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.txvMoneySentTo.setText(transactionsList.get(i).getUser().getName());

        // Utility.getNullValueValidator is applied before the length check. An empty result sets
        // blank text, which clears any value left in a reused row.
        if (Utility.getNullValueValidator(transactionsList.get(i).getAmount()).length() != 0) {
            myViewHolder.txvBillAmount.setText(Utility.getNullValueValidator(transactionsList.get(i).getAmount()));
        } else {
            myViewHolder.txvBillAmount.setText("");
        }

        myViewHolder.txvAddress.setText(transactionsList.get(i).getNoOfPeoples());

        if (sharedPref.getStringData("language", "").equalsIgnoreCase("th")) {
            // Only the date goes through convertDateToThaiDate; the booking time is appended as
            // stored, after one space.
            myViewHolder.txvDate.setText(Utility.convertDateToThaiDate(transactionsList.get(i).getBookingDate()) + " " + transactionsList.get(i).getBookingTime());
        } else {
            myViewHolder.txvDate.setText(transactionsList.get(i).getBookingDate() + " " + transactionsList.get(i).getBookingTime());
        }
    }

    @Override
    public int getItemCount() {
        // The list reference is set only in the constructor, so changes must be made to that same
        // list object.
        return transactionsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found by id once per holder in the constructor, so binding only sets text.
         */
        TextView txvMoneySentTo, txvBillAmount, txvAddress, txvDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txvMoneySentTo = itemView.findViewById(R.id.txvMoneySentTo);
            txvBillAmount = itemView.findViewById(R.id.txvBillAmount);
            txvAddress = itemView.findViewById(R.id.txvAddress);
            txvDate = itemView.findViewById(R.id.txvDate);
        }
    }
}
