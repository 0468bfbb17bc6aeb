/*
 * Lists the message texts for one category and returns the tapped one to the screen that started
 * it. Bindview reads the category from the "id" extra and filters the shared ConfigUtills.imgmain
 * list down to entries with that cid and an sid of "msg". It then shows the texts through
 * AdapterThoughts. A tap sends the text back under "seltext" with result code 101 and closes the
 * screen. With no network, or while ConfigUtills.islive is false, only a toast is shown and the
 * list stays empty.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterThoughts;
import com.dallelio.statusguidesetchat.DalleLio_Interface.ThoughtList;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Wallpaper_img;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Model.Mesg_listitem;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

public class ThoughtsListActivity extends AppCompatActivity implements Wallpaper_img, ThoughtList {
    public ListView listView;
    public String itemId;
    public TextView wallpaperTextView;
    public ArrayList<WishImages> wishImages = new ArrayList<WishImages>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thoughtslist);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(ThoughtsListActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
        Bindview();
    }

    @Override
    public void Wimg(RelativeLayout layout, int position, ImageView pictureView, TextView caption) {
        // Keeps the caption view passed in by the caller in wallpaperTextView; the layout,
        // position and picture arguments are ignored.
        this.wallpaperTextView = caption;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean checkNet(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    @Override
    public void Bindview() {
        listView = findViewById(R.id.lv);
        itemId = getIntent().getExtras().getString("id");
        getIntent().getExtras().getString("cid");
        boolean isNet = checkNet(this);
        if (isNet && ConfigUtills.islive) {
            // Points at the shared list rather than a copy, so changes made to
            // ConfigUtills.imgmain elsewhere show up here too.
            wishImages = ConfigUtills.imgmain;

            final ArrayList<Mesg_listitem> arrayList = new ArrayList<>();
            // Keeps an entry only when both fields match. For example, with an id extra of "3", an
            // entry with cid "3" and sid "msg" is listed, while an entry with cid "3" and sid of
            // any other value is skipped.
            for (int i = 0; i < wishImages.size(); i++) {
                if (wishImages.get(i).getCid().equals(itemId) && wishImages.get(i).getSid().equals("msg")) {
                    Mesg_listitem items = new Mesg_listitem();
                    // Each kept entry's img value becomes the message text.
                    items.setText(wishImages.get(i).getImg());
                    arrayList.add(items);
                }
            }
            listView.setAdapter(new AdapterThoughts(arrayList,ThoughtsListActivity.this));

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent result = new Intent(ThoughtsListActivity.this, WishWallpaperActivity.class);
                    // The position is looked up in the same filtered list that was handed to the
                    // adapter.
                    result.putExtra("seltext",arrayList.get(position).getText());
                    // The intent only carries data back to the caller; setResult and finish do not
                    // start WishWallpaperActivity.
                    setResult(101,result);
                    finish();
                }
            });
        } else {
            Toast.makeText(this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
