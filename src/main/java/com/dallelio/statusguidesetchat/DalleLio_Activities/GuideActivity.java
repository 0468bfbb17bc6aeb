/*
 * Shows the guide menu as a one-column list of seven entries, each built from a background
 * drawable, a main drawable, a circle drawable and a title string. Bindview finds the list view
 * and fills the four lists in the same order, so index i in every list belongs to the same entry.
 * onCreate then hands all four lists to AdpterGuide and attaches it. Interstitial and native ads
 * are requested on create, and the banner is requested on create and again on each resume.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdpterGuide;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Guide;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity implements Guide {
     /**
      * Main drawable for each entry; read by index together with the three lists below, so adding
      * or removing an item in only one list would pair up the wrong images and title.
      */
     ArrayList<Drawable> guideArray = new ArrayList<>();
     ArrayList<Drawable> imgbgArray = new ArrayList<>();
     ArrayList<Drawable> imgcircleArray = new ArrayList<>();
     /**
      * Titles read from string resources a to g. Entry 2, for example, gets howcreatebg,
      * howcreate, howcreatecircle and string c.
      */
     ArrayList<String > name = new ArrayList<>();
    RecyclerView rvGuide;
    AdpterGuide guideAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(GuideActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
        // Must run before the adapter is built: it sets rvGuide and fills the lists. Without it,
        // setAdapter would be called on a null view and the adapter would get empty lists.
        Bindview();
        guideAdapter = new AdpterGuide(this,guideArray,imgbgArray,imgcircleArray,name);
        rvGuide.setAdapter(guideAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void Bindview() {
        rvGuide = findViewById(R.id.rvGuide);
        // A span count of 1 puts every entry on its own full-width row.
        rvGuide.setLayoutManager(new GridLayoutManager(GuideActivity.this,1));

         // Background images, added in the same entry order as guideArray and imgcircleArray
         // below.
         imgbgArray.add(getResources().getDrawable(R.drawable.whatisbg));
         imgbgArray.add(getResources().getDrawable(R.drawable.howdownloadbg));
         imgbgArray.add(getResources().getDrawable(R.drawable.howcreatebg));
         imgbgArray.add(getResources().getDrawable(R.drawable.whatarebg));
         imgbgArray.add(getResources().getDrawable(R.drawable.howusebg));
         imgbgArray.add(getResources().getDrawable(R.drawable.howearnbg));
         imgbgArray.add(getResources().getDrawable(R.drawable.howchatbg));

            guideArray.add(getResources().getDrawable(R.drawable.whatis));
        guideArray.add(getResources().getDrawable(R.drawable.howdownload));
        guideArray.add(getResources().getDrawable(R.drawable.howcreate));
        guideArray.add(getResources().getDrawable(R.drawable.whatare));
        guideArray.add(getResources().getDrawable(R.drawable.howuse));
        guideArray.add(getResources().getDrawable(R.drawable.howearn));
        guideArray.add(getResources().getDrawable(R.drawable.howchat));

        imgcircleArray.add(getResources().getDrawable(R.drawable.whatiscircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.howdownloadcircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.howcreatecircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.whatarecircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.howusecircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.howearncircle));
        imgcircleArray.add(getResources().getDrawable(R.drawable.howchatcircle));


        // Titles come from the same entry order as the drawables above.
        name.add(getResources().getString(R.string.a));
        name.add(getResources().getString(R.string.b));
        name.add(getResources().getString(R.string.c));
        name.add(getResources().getString(R.string.d));
        name.add(getResources().getString(R.string.e));
        name.add(getResources().getString(R.string.f));
        name.add(getResources().getString(R.string.g));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so on first display the banner is requested
        // twice: once here and once in onCreate.
        CommonAds.BannerAds(GuideActivity.this,(RelativeLayout)findViewById(R.id.bannerContainer));
    }
}
