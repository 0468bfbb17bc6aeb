/*
 * Lists the WishItems as banner rows. Count and item come from the list and the id is the
 * position. Each row is an item_wishmaster view, inflated once and then reused, into which Glide
 * loads the item's image.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishItems;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * One wish category banner a row, loaded from the server's URL or the bundled asset.
 */
public class AdapterWishMaster extends BaseAdapter {
    private ArrayList<WishItems> wishItems;
    private Context mCtx;

    public AdapterWishMaster(ArrayList<WishItems> wishItems, Context mCtx) {
        this.wishItems = wishItems;
        this.mCtx = mCtx;
    }

    @Override
    public int getCount() {
        return wishItems.size();
    }

    @Override
    public Object getItem(int position) {
        return wishItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null only when the list has no row free to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mCtx).inflate(R.layout.item_wishmaster, parent, false);
        }
        // The row's root view is itself the ImageView. Glide is called on every bind, so a reused
        // row gets the new position's image instead of keeping the old one.
        Glide.with(mCtx).load(wishItems.get(position).getImage()).into((ImageView) convertView);
        return convertView;
    }
}
