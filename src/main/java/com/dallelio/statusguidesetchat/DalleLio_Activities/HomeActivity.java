/*
 * Home screen with two entry points: cvStart opens the guide list in GuideActivity, and
 * wish_master opens WishMasterActivity. Like the other screens it loads an interstitial and the
 * native and banner ads on create, but it shows the interstitial through the Beta variant of the
 * on-create call.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Home;
import com.dallelio.statusguidesetchat.R;

public class HomeActivity extends AppCompatActivity implements Home {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(HomeActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
        Bindview();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void Bindview() {
        // Both click listeners only start the next screen without finishing this one, so back
        // returns here.
        View cvStart = findViewById(R.id.cvStart);
        cvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeActivity.this, GuideActivity.class);
                startActivity(i);
            }
        });



        findViewById(R.id.wish_master).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, WishMasterActivity.class);
                startActivity(intent);
            }
        });
    }
}
