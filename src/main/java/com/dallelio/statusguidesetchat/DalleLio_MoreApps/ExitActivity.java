/*
 * Shows Comman.appDetailList in a three-column grid through SkipAdapter, and its yes button ends
 * the whole task.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.R;

/**
 * Shown when leaving SkipActivity: the promoted apps once more, and a button that closes the app.
 */
public class ExitActivity extends AppCompatActivity {
    RecyclerView exitApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exitApps = findViewById(R.id.rvExit);
        exitApps.setLayoutManager(new GridLayoutManager(ExitActivity.this, 3));
        // Reads the static list when the screen is created, so it shows whatever the server's last
        // answer left there, which may be nothing.
        exitApps.setAdapter(new SkipAdapter(Comman.appDetailList, ExitActivity.this));
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every activity below it in the same
                // task, not just this screen.
                finishAffinity();
            }
        });
    }
}
