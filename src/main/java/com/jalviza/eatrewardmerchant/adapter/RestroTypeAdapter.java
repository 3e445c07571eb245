/*
 * Lists restaurant types as check box rows and keeps each MutilSelecType's checked flag in step
 * with the user's taps. Both a tap and updateRestroAdapter change the shared listRestroTypes in
 * place. Each then calls myInterface.callBackValue with an empty string, so the caller learns that
 * the selection changed and can read it from the same list it passed in. updateRestroAdapter marks
 * types as selected by name.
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

public class RestroTypeAdapter extends RecyclerView.Adapter<RestroTypeAdapter.MyViewHolder> {

    String type;
    Context context;
    ArrayList<MutilSelecType> listRestroTypes;
    Types types;
    private int i;
    private boolean isFromView;
    MyInterface myInterface;

    public RestroTypeAdapter(Context context, ArrayList<MutilSelecType> listRestroTypes, MyInterface myInterface) {
        this.context = context;
        this.listRestroTypes = listRestroTypes;
        this.myInterface = myInterface;
        types = new Types();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.multiple_selection_types, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Only a checked item sets the box. Because each position has its own view type, a holder
        // is reused only for the row it was built for.
        if (listRestroTypes.get(position).isChecked()) {

            holder.checkBox.setChecked(true);
        }
        holder.tvTypeName.setText(listRestroTypes.get(position).getName());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The box has already toggled when onClick runs, so its state is the new choice;
                // that choice is copied into the item before the callback fires.
                boolean checked = ((CheckBox) view).isChecked();
                if (checked) {
                    listRestroTypes.get(position).setChecked(true);
                    myInterface.callBackValue("");
                } else {
                    listRestroTypes.get(position).setChecked(false);
                    myInterface.callBackValue("");
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        // Logs the size on every call, and RecyclerView calls this often during layout.
        Utility.showLog(RestroTypeAdapter.this, "listRestroTypes size... " + listRestroTypes.size());
        return listRestroTypes.size();
    }

    /**
     * For each name, finds the first type whose name matches when case is ignored and replaces it
     * with a new checked MutilSelecType holding the same id and name. For example, "cafe" matching
     * "Cafe" at index 2 replaces index 2 and redraws only that row. Names with no match change
     * nothing, and the callback fires once per match.
     */
    public void updateRestroAdapter(ArrayList<String> items) {
        for (String name : items) {
            for (MutilSelecType types : listRestroTypes) {
                Utility.showLog(RestroTypeAdapter.this, "name equal... ");
                if (name.equalsIgnoreCase(types.getName())) {
                    MutilSelecType mutilSelecType = new MutilSelecType();
                    Utility.showLog(RestroTypeAdapter.this, "name equal... ");
                    int pos = listRestroTypes.indexOf(types);
                    Utility.showLog(RestroTypeAdapter.this, "name equal pos... " + pos);
                    mutilSelecType.setChecked(true);
                    mutilSelecType.setId(types.getId());
                    mutilSelecType.setName(types.getName());
                    listRestroTypes.set(pos, mutilSelecType);

                    notifyItemChanged(pos, mutilSelecType);
                    myInterface.callBackValue("");
                    // Stops at the first match for this name, so later types with the same name
                    // stay unchecked.
                    break;
                }

            }

        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps RecyclerView from moving a holder between rows.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTypeName)
        TextView tvTypeName;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.constTop)
        ConstraintLayout constTop;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
