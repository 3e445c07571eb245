/*
 * Shows a merchant's restaurants as cards in a RecyclerView, with a name search and a tap that
 * opens the restaurant's detail screen. Rows are drawn from filterArrayList, which starts as the
 * same list object as resultArrayList. getFilter builds a reduced list off the UI thread, and
 * publishResults swaps it in and redraws. Each card click passes specialUrl, menuUrl and the
 * tapped item in a Bundle to HomeActivity.changeFragment. The context given to the constructor
 * must be a HomeActivity.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantDetailFragment;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMenuAdapter extends RecyclerView.Adapter<RestaurantMenuAdapter.MyViewHolder> {
    public static final String TAG = "RestaurantMenuAdapter";
    /**
     * Full unfiltered list; the filter always searches this one, so clearing the query brings back
     * every item.
     */
    List<ResultArray> resultArrayList;
    /**
     * List that is actually displayed; getItemCount and onBindViewHolder read it, and
     * publishResults replaces it.
     */
    List<ResultArray> filterArrayList;
    StringBuilder stringBuilder;
    private HomeActivity homeActivity;
    String specialUrl;
    String menuUrl;

    public RestaurantMenuAdapter(Context context, List<ResultArray> resultArrayList, String specialUrl, String menuUrl) {
        // The cast throws ClassCastException if the adapter is created with any other kind of
        // context.
        this.homeActivity = (HomeActivity) context;
        this.resultArrayList = resultArrayList;
        this.filterArrayList = resultArrayList;
        this.specialUrl = specialUrl;
        this.menuUrl = menuUrl;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new MyViewHolder(LayoutInflater.from(homeActivity).inflate(R.layout.adapter_restaurant_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)  {
        // Any exception while binding, such as one from a null restaurant name, is printed and
        // swallowed, which leaves the row partly filled.
        try {
            if (filterArrayList.size() > 0) {

                stringBuilder = new StringBuilder();
                final ResultArray resultArray = filterArrayList.get(position);
                String image = resultArray.getRestaurantImage();
                if (image != null) {
                    // The image URL is specialUrl followed by the file name; a null file name
                    // skips loading and leaves the image view untouched.
                    Glide.with(homeActivity)
                            .asBitmap()
                            .load(specialUrl + image)
                            .into(holder.ivMenu);
                }
                String name = resultArray.getRestaurantName();
                String timings = resultArray.getTimings();
                int isApproved  = resultArray.getIsApproved();
                String expiryDate = resultArray.getExpiryDate();


                // Capitalises only the first letter, so "sushi bar" becomes "Sushi bar"; an empty
                // name is shown as it is, because substring(0, 1) would throw on it.
                holder.tvItemName.setText(name.isEmpty() ? name : name.substring(0, 1).toUpperCase() + name.substring(1));
                holder.tvTiming.setText(timings);
                // A missing cuisine holder gives an empty list, so the loop adds nothing and the
                // label is blank.
                List<String> cuisiner_ids = resultArray.getCuisine_ids() == null ? new ArrayList<String>() : resultArray.getCuisine_ids().getCuisine_ids();

                for (String ids:cuisiner_ids
                     ) {

                    stringBuilder.append(ids + ",");

                }

             // Each id is followed by a comma, so ids 3 and 7 show as "3,7,".
             holder.tvLunch.setText(stringBuilder.toString());



                // Only the value 1 counts as approved; any other value shows the red pending
                // label.
                if(resultArray.getIsApproved() == 1){
                    holder.approval_status.setText(homeActivity.getString(R.string.approved));
                    holder.approval_status.setTextColor(homeActivity.getResources().getColor(R.color.colorGreen));
                }else{
                    holder.approval_status.setTextColor(homeActivity.getResources().getColor(R.color.colorRed));
                    holder.approval_status.setText(homeActivity.getString(R.string.pending));
                }


                // The listener captures the bound position and looks the item up in the current
                // filterArrayList at the moment of the tap.
                holder.cardViewRestroList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ResultArray resultArray1 = filterArrayList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("specialUrl", specialUrl);
                        bundle.putString("menuUrl", menuUrl);
                        bundle.putSerializable("bundleRestroDetail", resultArray1);
                        homeActivity.changeFragment(new RestaurantDetailFragment(), bundle);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return filterArrayList.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String value = charSequence.toString();
                List<ResultArray> listFilter = new ArrayList<>();
                Utility.showLog(RestaurantMenuAdapter.this,"string filter... " + value);
                // An empty query returns the full list itself. Otherwise rows are kept by a
                // case-insensitive substring match on the restaurant name, so "gar" keeps "Thai
                // Garden" and drops "Noodle House".
                if (value.isEmpty()) {
                    listFilter = resultArrayList;
                } else {
                    for (ResultArray data : resultArrayList) {
                        String menuOrStoreName = data.getRestaurantName();
                        if (menuOrStoreName.toLowerCase().contains(value.toLowerCase())) {
                            Utility.showLog(RestaurantMenuAdapter.this,"contains... ");
                            listFilter.add(data);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listFilter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after filtering; replacing the list and calling
                // notifyDataSetChanged redraws every row from the new list.
                filterArrayList = (List<ResultArray>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind through the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMenu)
        ImageView ivMenu;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tvLunch)
        TextView tvLunch;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.tvTiming)
        TextView tvTiming;
        @BindView(R.id.approval_status)
        TextView approval_status;
        @BindView(R.id.cardViewRestroList)
        CardView cardViewRestroList;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
