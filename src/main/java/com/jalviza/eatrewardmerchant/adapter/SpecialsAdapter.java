/*
 * Shows the merchant's special promotions as rows with an image, campaign name, description,
 * approval state and expiry date, and lets a name query narrow them. Rows come from
 * filterArrayList, which starts as the same object as resultArrayList; publishResults swaps it for
 * a filtered list. The expiry date is shown in the Thai format when the language stored in shared
 * preferences is "th". The preferences come from the SpecialsFragment passed to the constructor.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SpecialsAdapter extends RecyclerView.Adapter<SpecialsAdapter.MyViewHolder> {
    public static final String TAG = "SpecialsAdapter";
    List<ResultArray> resultArrayList;
    private Context context;
    private List<ResultArray> filterArrayList;
    String specialUrl;
    SharedPrefModule sharedPref;

    public SpecialsAdapter(Context context, List<ResultArray> resultArrayList, String specialUrl, SpecialsFragment specialsFragment) {
        this.context = context;
        this.resultArrayList = resultArrayList;
        this.filterArrayList = resultArrayList;
        this.specialUrl = specialUrl;
        // Only sharedPref is kept from the fragment; it is read on every bind to choose the date
        // format.
        this.sharedPref = specialsFragment.sharedPref;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_specials_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final ResultArray resultArray = filterArrayList.get(position);

        String restaurantImage = resultArray.getRestaurantImage();
        String expiryDate = resultArray.getExpiryDate();

        // The image URL is specialUrl plus the item's image name, and it is loaded again on every
        // bind.
        Glide.with(context)
                .load(specialUrl + restaurantImage)
                .into(holder.ivMenu);
        String campaignName = resultArray.getCampaignName();
        String specialPromotion = resultArray.getSpecialPromotion();
        int isApproved = resultArray.getIsApproved();
        String date ;

        String langType = sharedPref.getStringData("language", "");

        // The comparison ignores case, so "TH" also selects the Thai date; a missing language
        // gives the empty default, and the raw expiry string is shown.
        if (langType.equalsIgnoreCase("th")) {
            //convert Thai Date Format
            String dateConverted = Utility.convertDateToThaiDate(resultArray.getExpiryDate());
            date = dateConverted;
        } else {

              date  = resultArray.getExpiryDate();
        }

        holder.tvCampaignName.setText(campaignName);
        holder.tvDesc.setText(specialPromotion);
        holder.tvExpiry.setText(date);

        // Any nonzero value counts as approved and shows green; only 0 shows the red waiting
        // label.
        if (isApproved != 0) {
            holder.tvApproved.setText(context.getString(R.string.approved_by_admin));
            holder.tvApproved.setTextColor(Color.GREEN);

        } else {
            holder.tvApproved.setText(context.getString(R.string.waiting_for_approval));
            holder.tvApproved.setTextColor(Color.RED);
        }


    }

    @Override
    public int getItemCount() {
        // A null resultArrayList gives zero rows; otherwise the count comes from the displayed
        // list, which may be filtered.
        if (resultArrayList != null) {

            return filterArrayList.size();
        }
        return 0;
    }


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String value = charSequence.toString();
                List<ResultArray> listFilter = new ArrayList<>();
                Utility.showLog(SpecialsAdapter.this,"string filter... " + value);
                // An empty query republishes the full list. Otherwise rows whose restaurant name
                // contains the query, ignoring case, are kept, so "ice" keeps a name like "Spice
                // Corner".
                if (value.isEmpty()) {
                    listFilter = resultArrayList;
                } else {
                    for (ResultArray data : resultArrayList) {
                        String menuOrStoreName = data.getRestaurantName();
                        if (menuOrStoreName.toLowerCase().contains(value.toLowerCase())) {
                            Utility.showLog(SpecialsAdapter.this,"contains... ");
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
                // Called on the UI thread; the new list replaces the displayed one, and
                // notifyDataSetChanged redraws all rows.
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
        // Gives every row a distinct view type, so holders are not shared between positions.
        return position;
    }

    /**
     * Holder whose fields ButterKnife fills through SpecialsAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMenu)
        ImageView ivMenu;
        @BindView(R.id.tvApproved)
        TextView tvApproved;
        @BindView(R.id.tvCampaignName)
        TextView tvCampaignName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.tvExpiry)
        TextView tvExpiry;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
