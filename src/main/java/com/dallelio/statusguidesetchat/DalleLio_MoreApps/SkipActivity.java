/*
 * Screen that promotes other apps between the splash and the home screen. It shows the shared
 * Comman.appDetailList twice through a single SkipAdapter: as a horizontal strip and as a
 * three-column grid. On create it loads and shows an interstitial through AllAdsKeyPlace and
 * rebuilds Comman.main from the cross, hotlink and acwise lists that SplashActivity filled. The
 * skip control leads to HomeActivity and the more icon to MoreAppsActivity. Pressing back goes on
 * to ExitActivity, or closes the task when there is nothing to promote.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.DalleLio_Activities.HomeActivity;
import com.dallelio.statusguidesetchat.R;

import java.util.Collections;

public class SkipActivity extends AppCompatActivity {
    RecyclerView moreappdata,moreappdata1;
    SkipAdapter skipAdapter;
    TextView skip;
    ImageView more;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Clearing first keeps main from growing each time this screen is created. The append
        // order below gives main its order: all of cross, then hotlink, then acwise.
        Comman.main.clear();
        Comman.main.addAll(Comman.cross);
        Comman.main.addAll(Comman.hotlink);
        // Shuffles the shared acwise list itself, so any later reader of Comman.acwise also sees
        // the new order.
        Collections.shuffle(Comman.acwise);
        Comman.main.addAll(Comman.acwise);
        moreappdata1=findViewById(R.id.moreappdata1);
        moreappdata=findViewById(R.id.moreappdata);
        skip=findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so pressing back on the home screen can return
                // to it.
                startActivity(new Intent(SkipActivity.this,HomeActivity.class));
            }
        });
        more=findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkipActivity.this,MoreAppsActivity.class));
            }
        });
        // Both RecyclerViews share one adapter, so they show the same entries in the same order.
        skipAdapter = new SkipAdapter(Comman.appDetailList, SkipActivity.this);
        moreappdata.setLayoutManager(new LinearLayoutManager(SkipActivity.this, LinearLayoutManager.HORIZONTAL, false));
        moreappdata.setAdapter(skipAdapter);
        moreappdata1.setLayoutManager(new GridLayoutManager(SkipActivity.this, 3));
        moreappdata1.setAdapter(skipAdapter);
    }
    @Override
    public void onBackPressed() {
        // finishAffinity also closes any activities below this one that belong to the same task.
        if(!Comman.appDetailList.isEmpty()) {
            startActivity(new Intent(SkipActivity.this, ExitActivity.class));
            finish();
        }else {
            finishAffinity();
        }
    }
}
