/*
 * Shows a list of cuisine types, each row a name with a check box, and keeps each item's checked
 * flag in the MutilSelecType list the caller passed in, which is stored, not copied. Tapping a box
 * writes the new state into that list entry and calls myInterface.callBackValue with an empty
 * string, so the owner can read the list again. updateCuisineAdapter checks entries by name from
 * outside, replacing the matched items and refreshing only their rows.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.MutilSelecType;
import com.jalviza.eatrewardmerchant.Pojo.Types;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.ArrayList;

public class CuisineTypeAdapter extends RecyclerView.Adapter<CuisineTypeAdapter.MyViewHolder> {

    Context context;
    private boolean isFromView;
    ArrayList<MutilSelecType> listCuisineType;
    private int position;
    MyInterface myInterface;
    private Types types;
    String type;

    public CuisineTypeAdapter(Context context,
                              ArrayList<MutilSelecType> listCuisineType, MyInterface myInterface) {
        this.context = context;
        this.listCuisineType = listCuisineType;
        this.myInterface = myInterface;
        type = type;
        types = new Types();
    }

    @Override
    @NonNull
    public CuisineTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.multiple_selection_types, parent, false);
        CuisineTypeAdapter.MyViewHolder evh = new CuisineTypeAdapter.MyViewHolder(view);
        return evh;
    }

    @Override
    public void onBindViewHolder(@NonNull CuisineTypeAdapter.MyViewHolder holder, int position) {

        if (listCuisineType.get(position).isChecked()) {
            holder.checkBox.setChecked(true);
        }
        holder.tvTypeName.setText(listCuisineType.get(position).getName());
        // A new listener is set on each bind and captures this bind's position, so a tap writes to
        // the entry the row showed when it was last bound.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    listCuisineType.get(position).setChecked(true);
                    myInterface.callBackValue("");
                } else {
                    listCuisineType.get(position).setChecked(false);
                    myInterface.callBackValue("");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        Utility.showLog(this, "listCuisineType size... " + listCuisineType.size());
        return listCuisineType.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.constTop)
        ConstraintLayout constTop;
        @BindView(R.id.tvTypeName)
        TextView tvTypeName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Returning the position as the view type gives every row its own type. A holder made for one
     * position is then reused only for that same position, even though onCreateViewHolder inflates
     * the same layout for all of them.
     */
    public int getItemViewType(int position) {
        return position;
    }

    // Marks every cuisine whose name is in the given list as checked.
    public void updateCuisineAdapter(ArrayList<String> strings) {
        // For each wanted name, this finds the first cuisine whose name matches, ignoring case.
        // For example, "thai" with the list [Indian, Thai] replaces index 1 with a new checked
        // copy that has the same id and name. The break stops after that first match, so a later
        // entry with the same name stays as it is.
        for (String restarName : strings) {
            for (MutilSelecType cusineType : listCuisineType) {
                Utility.showLog(this, "name equal... ");
                if (restarName.equalsIgnoreCase(cusineType.getName())) {
                    MutilSelecType cusineTypeNew = new MutilSelecType();
                    Utility.showLog(this, "name equal... " + cusineType.getName());
                    int pos = listCuisineType.indexOf(cusineType);
                    Utility.showLog(this, "name equal pos... " + pos);
                    cusineTypeNew.setChecked(true);
                    cusineTypeNew.setId(cusineType.getId());
                    cusineTypeNew.setName(cusineType.getName());
                    // This swaps in a new object instead of editing the old one. notifyItemChanged
                    // then rebinds only that row, and the callback fires once for each matched
                    // name.
                    listCuisineType.set(pos, cusineTypeNew);
                    notifyItemChanged(pos);
                    myInterface.callBackValue("");
                    break;
                }
            }
        }
    }

}
