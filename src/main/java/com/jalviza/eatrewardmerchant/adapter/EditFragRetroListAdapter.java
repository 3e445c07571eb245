/*
 * Supplies restaurant rows to a list view, drawing each one as the restaurant name in bold
 * followed by its address. getView reuses convertView when it is given and keeps its ViewHolder in
 * the view's tag. It then fills the label from spinrRestroList at that position.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalviza.eatrewardmerchant.Pojo.Restaurants;
import com.jalviza.eatrewardmerchant.R;

import java.util.List;

public class EditFragRetroListAdapter extends BaseAdapter{

    Context context;
    List<Restaurants> spinrRestroList;

    private String name, address;
    private String nameAddress;
    private int default_restaurant;

    public EditFragRetroListAdapter(Context context, List<Restaurants> spinrRestroList, int default_restaurant) {
        this.context = context;
        this.spinrRestroList = spinrRestroList;
        this.default_restaurant=default_restaurant;
    }

    // The last entry of the list is not shown.
    @Override
    public int getCount() {
        return spinrRestroList.size() > 0 ? spinrRestroList.size() - 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, boxed as an Integer, not the Restaurants entry, so callers
        // have to read spinrRestroList to get the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myViewHolder;
        final Restaurants restaurants = spinrRestroList.get(position);

        // A null convertView means there is no row to reuse. In that case a row is inflated and
        // its holder is attached as the tag, so later calls skip the view lookup.
        if (convertView == null) {
            convertView = (View) LayoutInflater.from(context)
                    .inflate(R.layout.edit_spinner_restaurants, parent, false);
            myViewHolder = new ViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (ViewHolder) convertView.getTag();
        }
        // name, address and nameAddress are fields that are overwritten on every call, so they
        // only hold the values of the row drawn most recently.
        address = restaurants.getAddress();
        name = restaurants.getRestaurant_name();

        if (position != spinrRestroList.size() - 1) {
            // For the name Cafe and the address Main St, this builds "<b>Cafe</b>, Main St", which
            // Html.fromHtml turns into bold text followed by plain text.
            nameAddress = "<b>" + name + "</b>, " + address;
        } else {
            nameAddress = name;
        }
        myViewHolder.tvAddress.setText(Html.fromHtml(nameAddress));

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
