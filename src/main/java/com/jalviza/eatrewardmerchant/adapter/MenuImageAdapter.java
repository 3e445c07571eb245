/*
 * Shows menu images from a list of image address strings, loading each one into its row's
 * ImageView with Glide. While the list is empty, the adapter still reports rows so the area is not
 * blank. Binding skips every position past the end of the list, leaving those rows as the layout
 * inflated them.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalviza.eatrewardmerchant.R;

import java.util.List;

public class MenuImageAdapter extends RecyclerView.Adapter<MenuImageAdapter.MyViewHolder> {
    public static final String TAG = "MenuImageAdapter";
    private Context context;
    List<String> menuImages;

    public MenuImageAdapter(Context context, List<String> menuImages) {
        this.context = context;
        this.menuImages = menuImages;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.menu_image_adapter, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Placeholder rows have no image to load.
        if (position >= menuImages.size()) {
            return;
        }
        String menuImage = menuImages.get(position);
        // Glide loads the string in the background and sets the image on holder.ivMenu when it is
        // ready. For example, with three entries, positions 0 to 2 each load their own entry.
        Glide.with(context).load(menuImage).into(holder.ivMenu);
    }

    // Shows five placeholder rows while there are no images.
    @Override
    public int getItemCount() {
        if (menuImages.size() > 0) {
            return menuImages.size();
        }
        return 5;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMenu)
        ImageView ivMenu;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Each position is its own view type, so RecyclerView keeps holders separate per position
     * instead of sharing them across rows.
     */
    public int getItemViewType(int position) {
        return position;
    }

}
