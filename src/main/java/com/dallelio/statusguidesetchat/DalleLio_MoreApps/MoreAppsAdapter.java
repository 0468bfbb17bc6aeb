/*
 * Shows a list of AppDetail entries in a RecyclerView, one row per entry, each with a thumbnail, a
 * scrolling name and a download button that opens that app's store page. onCreateViewHolder
 * inflates moreapps_list_item, and onBindViewHolder fills the row for one position. The three view
 * fields belong to the adapter, not the holder, so every bind looks the views up again from the
 * holder's own item view before using them. The list is kept by reference, so getItemCount
 * reflects its size at the time of each call.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallelio.statusguidesetchat.R;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {
    /**
     * Assigned directly from the constructor argument, so later changes the caller makes to that
     * list show up here after the next notify or layout pass.
     */
    private List<AppDetail> appDetailList;
    private Context mCtx;
    /**
     * Overwritten by every holder construction and every bind, so these always point at the views
     * of whichever row was touched last.
     */
    public ImageView imageView;
    public TextView appname, download;

    public MoreAppsAdapter(List<AppDetail> appDetailList, Context mCtx) {
        this.appDetailList = appDetailList;
        this.mCtx = mCtx;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(final View view) {
            super(view);
            imageView = view.findViewById(R.id.thumbnail);
            appname = view.findViewById(R.id.appname);
            download = view.findViewById(R.id.download);
        }
    }

    @Override
    public MoreAppsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapps_list_item, parent, false);
        return new MoreAppsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MoreAppsAdapter.MyViewHolder holder, final int position) {
        // RecyclerView only passes positions below getItemCount, which is this list's size.
        final AppDetail appDetail = appDetailList.get(position);
        // Point the shared view fields at this row's views before binding
        imageView = holder.itemView.findViewById(R.id.thumbnail);
        appname = holder.itemView.findViewById(R.id.appname);
        download = holder.itemView.findViewById(R.id.download);
        Glide.with(mCtx).load(appDetail.getThumbnailUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView);
        // Selecting the name is what lets a marquee-ellipsized TextView scroll its text.
        appname.setSelected(true);
        appname.setText(appDetail.getAppname());
        // The listener captures this bind's appDetail, so a recycled row opens the package of the
        // entry it was last bound to.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name is appended as the id query value, for example "com.a.b" gives
                // ".../details?id=com.a.b".
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appDetail.getPackageName()));
                mCtx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return appDetailList.size();
    }
}
