/*
 * Second step after WishMasterActivity. It reads the chosen category id and the typed text once in
 * onCreate and keeps them in fields, so each tile tap reuses them without reading the Intent
 * again.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.R;

/**
 * Menu of four tiles. Each opens its screen with a fixed String "cid" from "1" to "4", plus the "id" and
 * "text1" received from WishMasterActivity.
 */
public class WishMenusActivity extends Activity {
    public ImageView cardView,messageView,frameView,wallpaperView;
    /**
     * Read once in onCreate; either is null if the caller left that extra out, and a null is
     * passed on as is.
     */
    public String selectedId,text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishmenu);

        AllAdsKeyPlace.LoadInterstitialAds(WishMenusActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(WishMenusActivity.this);
        //Show  Native Ads
        CommonAds.NativeAdd(WishMenusActivity.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));

        cardView = findViewById(R.id.ivcard);
        messageView = findViewById(R.id.ivmesg);
        frameView = findViewById(R.id.ivframe);
        wallpaperView = findViewById(R.id.ivwallaper);

        // getExtras() returns null when the Intent carries no extras, so this screen must be
        // started with at least one extra, as WishMasterActivity does.
        selectedId = getIntent().getExtras().getString("id");
        text = getIntent().getExtras().getString("text1");

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "cid" is put as a String, as every screen reads it with getString.
                startActivity(new Intent(WishMenusActivity.this, WishCardActivity.class).putExtra("cid", "1").putExtra("id", selectedId).putExtra("text1",text));
            }
        });

        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WishMenusActivity.this, WishMessageActivity.class).putExtra("cid", "2").putExtra("id", selectedId).putExtra("text1",text));
            }
        });
        frameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WishMenusActivity.this, WishFrameActivity.class).putExtra("cid", "3").putExtra("id", selectedId).putExtra("text1",text));
            }
        });
        wallpaperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WishMenusActivity.this, WishWallpaperActivity.class).putExtra("cid", "4").putExtra("id", selectedId).putExtra("text1",text));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
