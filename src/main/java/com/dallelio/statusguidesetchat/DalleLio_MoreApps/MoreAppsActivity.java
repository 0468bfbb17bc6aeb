/*
 * Shows Comman.main in a three-column grid through MoreAppsAdapter.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.R;

/**
 * Lists every promoted app that SkipActivity gathered in Comman.main.
 */
public class MoreAppsActivity extends AppCompatActivity {
    RecyclerView moreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
        moreApps = findViewById(R.id.rvMoreApps);
        moreApps.setLayoutManager(new GridLayoutManager(MoreAppsActivity.this, 3));
        // Comman.main starts empty, so if it was never filled the grid shows no apps instead of
        // failing on null.
        moreApps.setAdapter(new MoreAppsAdapter(Comman.main, MoreAppsActivity.this));
    }
}
