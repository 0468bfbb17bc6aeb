/*
 * Shows one guide text picked by the "position" extra from seven string resources, with the title
 * from the "title" extra, and can read that text aloud. Bindview creates the TextToSpeech engine
 * and wires a single button whose label doubles as its state: "Voice" starts speech and "Stop"
 * halts it. A progress dialog covers the wait until speech begins. The engine is stopped on pause,
 * and stopped and shut down on back press and on destroy.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Guide_Details;
import com.dallelio.statusguidesetchat.R;

import java.util.HashMap;
import java.util.Locale;

public class GuideDetailsActivity extends AppCompatActivity implements Guide_Details {
    /**
     * Replaced with a new dialog on every Voice tap; the utterance callbacks dismiss the newest
     * one.
     */
    ProgressDialog progressDialog;
    /**
     * Created in Bindview and used afterwards by the button and the lifecycle methods, which check
     * it for null first.
     */
    TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidedetails);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(GuideDetailsActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
        Bindview();
    }

    @Override
    public void onBackPressed() {
        // Releases the speech engine before leaving, so audio does not keep playing after the
        // screen closes.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Also covers finishes that do not come from a back press.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only stops: the engine is shut down at destroy, so Voice still speaks after a resume.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }


    @Override
    public void Bindview() {
        // Holds the seven texts in the same order as the entries on the guide list, so the
        // position extra indexes this array directly; valid positions are 0 to 6.
        final String[] arrGuid = new String[]{getString(R.string.aa),
                getString(R.string.bb),
                getString(R.string.cc),
                getString(R.string.dd),
                getString(R.string.ee),
                getString(R.string.ff),
                getString(R.string.gg)};
        final TextView guideText = findViewById(R.id.tvGuide);
        final TextView btnvoice = findViewById(R.id.btnVoice);

        // When the extra is missing, the default of 0 shows the first text.
        int position = getIntent().getIntExtra("position", 0);
        TextView tv = findViewById(R.id.tvTitle);
        tv.setText(getIntent().getStringExtra("title"));
        guideText.setText(arrGuid[position]);

        // Engine start-up is asynchronous: the language is set to US English in onInit, and only
        // when the status is not ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
        btnvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A "Stop" label means speech was started and has not finished yet; any other
                // label starts speech.
                if (btnvoice.getText().toString().equalsIgnoreCase("Stop") && textToSpeech != null) {
                    btnvoice.setText("Voice");
                    textToSpeech.stop();
                } else {
                    progressDialog = new ProgressDialog(GuideDetailsActivity.this);
                    progressDialog.setMessage("Please wait");
                    progressDialog.show();

                    // The dialog closes as soon as speech starts. Finishing or failing puts the
                    // label back to "Voice" so the next tap speaks again. The engine calls these on
                    // its own thread, so the label is set on the UI thread.
                    final Runnable voiceLabel = new Runnable() {
                        @Override
                        public void run() {
                            btnvoice.setText("Voice");
                        }
                    };
                    // Set again on every tap, replacing the earlier listener, so the callbacks
                    // always dismiss the current dialog.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String s) {
                            progressDialog.dismiss();
                            runOnUiThread(voiceLabel);
                        }

                        @Override
                        public void onError(String s) {
                            progressDialog.dismiss();
                            runOnUiThread(voiceLabel);
                        }
                    });

                    HashMap<String, String> map = new HashMap<>();
                    // Passes an utterance id in the parameters; the engine reports progress by
                    // utterance id, and the listener above depends on those reports.
                    map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                    // QUEUE_FLUSH drops anything queued or still playing, so a new tap restarts
                    // speech from the start of the text.
                    textToSpeech.speak(guideText.getText().toString(), TextToSpeech.QUEUE_FLUSH, map);
                    // Set right after queuing, before onStart fires, so a second tap during the
                    // wait takes the stop branch.
                    btnvoice.setText("Stop");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner again each time the screen comes back into view.
        CommonAds.BannerAds(GuideDetailsActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
    }
}
