/*
 * Backs a RecyclerView of guide topics from four parallel lists, reading three drawables and one
 * name per row at the same position. The row count is the size of the name list, so the drawable
 * lists must be at least as long. Tapping a row starts GuideDetailsActivity with that row's
 * position and name as extras.
 */
package com.dallelio.statusguidesetchat.DalleLio_Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.DalleLio_Activities.GuideDetailsActivity;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

/**
 * One guide topic a row, from GuideActivity's four parallel lists. A tap opens the topic's text.
 */
public class AdpterGuide extends RecyclerView.Adapter<AdpterGuide.MyViewHolder> {
    private Context mCtx;
    /**
     * Indexed by the same position as name. A list shorter than name throws
     * IndexOutOfBoundsException when its missing row binds.
     */
    private ArrayList<Drawable> guideArray, imgbgArray, imgcircleArray;
    private ArrayList<String> name;

    public AdpterGuide(Context mCtx, ArrayList<Drawable> guideArray, ArrayList<Drawable> imgbgArray, ArrayList<Drawable> imgcircleArray, ArrayList<String> name) {
        this.mCtx = mCtx;
        this.guideArray = guideArray;
        this.imgbgArray = imgbgArray;
        this.imgcircleArray = imgcircleArray;
        this.name = name;
    }

    /**
     * Looks up the four views of item_guide once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGuide, imgBg, imgCircle;
        TextView tvName;

        public MyViewHolder(final View view) {
            super(view);
            imgGuide = view.findViewById(R.id.imgGuide);
            imgBg = view.findViewById(R.id.imgBg);
            imgCircle = view.findViewById(R.id.imgCircle);
            tvName = view.findViewById(R.id.tvName);
        }
    }

    @Override
    public AdpterGuide.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        return new AdpterGuide.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdpterGuide.MyViewHolder holder, final int position) {
        holder.imgGuide.setImageDrawable(guideArray.get(position));
        holder.imgBg.setImageDrawable(imgbgArray.get(position));
        holder.imgCircle.setImageDrawable(imgcircleArray.get(position));
        holder.tvName.setText(name.get(position));
        // A new listener is set on each bind, replacing the one left from the view's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry the bound position and that position's name, so the details
                // screen can pick its topic by index.
                mCtx.startActivity(new Intent(mCtx, GuideDetailsActivity.class).putExtra("position", position).putExtra("title", name.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return name.size();
    }
}
