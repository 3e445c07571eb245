/*
 * RecyclerView adapter that shows notification rows. Each row binds the title, message and
 * creation time of a ResultArray into the three TextViews of row_notification. The list is held by
 * reference and its size drives getItemCount, so the caller must call a notify method after
 * changing it.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    Context context;
    List<ResultArray> notificationList;

    public NotificationAdapter(Context context, List<ResultArray> notificationList, NotificationFragment notificationFragment) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Text fields are shown exactly as received; unlike the booking adapters, no Buddhist-era
        // conversion is applied to the time.
        myViewHolder.tvTitle.setText(notificationList.get(i).getTitle());
        myViewHolder.tvMessage.setText(notificationList.get(i).getMessage());
        myViewHolder.tvTime.setText(notificationList.get(i).getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so the count follows the caller's
        // changes once a notify method is called.
        return notificationList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMessage, tvTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
