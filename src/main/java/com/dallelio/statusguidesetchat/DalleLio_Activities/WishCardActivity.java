/*
 * Shows a swipeable pager of greeting cards for one category and lets the user set the text, size
 * and colour of the card on screen, then share it. onCreate picks the source. With a connection
 * and ConfigUtills.islive set, it filters ConfigUtills.imgmain; otherwise dataloadcard filters
 * ConfigUtills.offdata. Either path sizes cardLayouts and cardTextViews to the number of matching
 * cards before AdapterWishCard is attached. Cimg then stores each page's layout and text view by
 * position, and the buttons and selcol act on the entry at the pager's current item. saveImage
 * renders that layout to a PNG and sends it out through an ACTION_SEND intent.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterWishCard;
import com.dallelio.statusguidesetchat.DalleLio_Interface.TextSizeInterface;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishCardInterface;
import com.dallelio.statusguidesetchat.DalleLio_Materials.BackgroundToForegroundTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_ColorPicker.ColorPickernew;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Materials.RotateUpTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Model.CardImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WishCardActivity extends AppCompatActivity implements WishCardInterface, TextSizeInterface {
    public ImageView sendButton,textButton,fabButton;
    public ViewPager viewPager;
    public String enteredText,categoryId,subcategoryId,defaultText;
    /**
     * Indexed by pager position and filled through Cimg. Null until onCreate or dataloadcard finds
     * data, and each entry stays null until its page is registered.
     */
    public TextView[] cardTextViews;
    public RelativeLayout[] cardLayouts;
    public TextView view;
    /**
     * Starts as the flamingo colour in onCreate and then holds the last colour picked, which is
     * applied to the current card's text.
     */
    public int mSelectedColor;
    public ArrayList<OfflineImages> offlineImages = new ArrayList<OfflineImages>();
    public ArrayList<WishImages> wishImages = new ArrayList<WishImages>();

    /**
     * Draws the given view into an ARGB_8888 bitmap of its current size and writes it as a
     * full-quality PNG to cache/images/shared_image.png. It then starts an ACTION_SEND intent
     * carrying a content URI for that file. Each share overwrites the same file. The FileProvider
     * authority string has to match the provider declared for the app, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the cached file. An IOException
     * while writing shows a "Share Failed." toast instead.
     */
    public void saveImage(View rl) {
        Bitmap screenshot = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        rl.draw(c);
        File mydir = new File(getCacheDir(), "images");
        try {
            // mkdirs returns false when the folder already exists; its result is ignored, so a
            // repeat share still proceeds.
            mydir.mkdirs();
            File f = new File(mydir, "shared_image.png");
            try (FileOutputStream fos = new FileOutputStream(f)) {
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            Uri fileUri = FileProvider.getUriForFile(this, "com.dallelio.statusguidesetchat.fileprovider", f);
            Intent intentShareFile = new Intent(Intent.ACTION_SEND);

            intentShareFile.putExtra(Intent.EXTRA_STREAM, fileUri);
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setType("image/png");
            startActivity(intentShareFile);
        } catch (IOException e) {
            Toast.makeText(this, "Share Failed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void selcol(int size) {
        cardTextViews[viewPager.getCurrentItem()].setTextSize(size);
    }


    @Override
    public void Cimg(RelativeLayout layout, int position, TextView text) {
        cardLayouts[position] = layout;
        cardTextViews[position] = text;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishcard);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        viewPager = findViewById(R.id.vpager);
        // The extras bundle is read without a null check, so this screen expects id, cid and text1
        // extras. id selects the category, cid the subcategory used on the offline path, and text1
        // the text every card starts with.
        categoryId = getIntent().getExtras().getString("id");
        subcategoryId = getIntent().getExtras().getString("cid");
        defaultText = getIntent().getExtras().getString("text1");
        sendButton = findViewById(R.id.send);
        textButton = findViewById(R.id.text);
        fabButton = findViewById(R.id.fab);
        getIntent().getExtras().getString("name");

        // Online data needs both a connection and ConfigUtills.islive; failing either falls back
        // to the offline list in dataloadcard.
        if (checkNet(this)&&ConfigUtills.islive) {
            wishImages = ConfigUtills.imgmain;
            if (wishImages.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<CardImages> cardImages = new ArrayList<CardImages>();
                // Online entries match on category id and an sid of "cimg"; subcategoryId plays no
                // part on this path. For example, five entries of which two are in this category
                // and marked "cimg" give two pages and arrays of length two.
                for (int i = 0; i < wishImages.size(); i++) {
                    if (wishImages.get(i).getCid().equals(categoryId)) {
                        if (wishImages.get(i).getSid().equals("cimg")) {
                            CardImages c = new CardImages();
                            c.setImg(wishImages.get(i).getImg());
                            c.setText(defaultText);
                            cardImages.add(c);
                        }
                    }
                }
                // Sized before the adapter is set so Cimg can write into them. With no match they
                // are empty, and the buttons then ignore clicks.
                cardLayouts = new RelativeLayout[cardImages.size()];
                cardTextViews = new TextView[cardImages.size()];
                AdapterWishCard adapter = new AdapterWishCard(this, cardImages);
                viewPager.setPageTransformer(true, new BackgroundToForegroundTransformer());
                viewPager.setAdapter(adapter);
                // Keeps three pages on each side of the current one attached rather than
                // destroyed.
                viewPager.setOffscreenPageLimit(3);
                viewPager.refreshDrawableState();
            }
        } else {
            dataloadcard();
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no card (no data, or none of this category) the buttons do nothing.
                if (cardLayouts == null || cardLayouts.length == 0) return;
                // Shares the whole layout of the current card, so the text, size and colour edits
                // appear in the image.
                saveImage(cardLayouts[viewPager.getCurrentItem()]);
                int current = viewPager.getCurrentItem();
                // Moving one page forward and straight back leaves the pager on the same card. On
                // the last card, the forward move is clamped to that same card.
                viewPager.setCurrentItem(current + 1);
                viewPager.setCurrentItem(current);
            }
        });
        mSelectedColor = ContextCompat.getColor(WishCardActivity.this, R.color.flamingo);
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardLayouts == null || cardLayouts.length == 0) return;
                final Dialog dialog = new Dialog(WishCardActivity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View dialoglayout = getLayoutInflater().inflate(R.layout.dialog_selecttext, null);
                dialog.setContentView(dialoglayout);
                final EditText editText = dialoglayout.findViewById(R.id.edittext);
                Button addtext = dialoglayout.findViewById(R.id.add);
                addtext.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        // The entry is trimmed and replaces the card's text. The text view is made
                        // visible even when the entry is empty.
                        enteredText = editText.getText().toString().trim();
                        cardTextViews[viewPager.getCurrentItem()].setText(enteredText);
                        cardTextViews[viewPager.getCurrentItem()].setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                Button close = dialoglayout.findViewById(R.id.cancel);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardLayouts == null || cardLayouts.length == 0) return;
                ConfigUtills.cmn = 1;
                new ColorPickernew(WishCardActivity.this)
                        .setColumns(5)
                        .setRoundColorButton(true)
                        .setOnChooseColorListener(new ColorPickernew.OnChooseColorListener() {
                            @Override
                            public void onChooseColor(int position, int color) {
                                // Only the card on screen is recoloured; other cards keep their
                                // current text colour.
                                mSelectedColor = color;
                                cardTextViews[viewPager.getCurrentItem()]
                                        .setTextColor(mSelectedColor);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).addListenerButton("", new ColorPickernew.OnButtonListener() {
                    @Override
                    public void onClick(View v, int position, int color) {
                        Log.d("position", position + "");
                    }
                }).show();

            }
        });

    }

    /**
     * Offline path. Keeps offdata entries whose category and subcategory both match the extras,
     * gives each the default text, and attaches the adapter with RotateUpTransformer instead of
     * the online transformer. An empty source list only shows a toast and leaves the arrays null.
     */
    public void dataloadcard() {
        offlineImages = ConfigUtills.offdata;
        if (offlineImages.size() == 0) {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<CardImages> cardImages = new ArrayList<CardImages>();
            for (int i = 0; i < offlineImages.size(); i++) {
                if (offlineImages.get(i).getCat().equals(categoryId)) {
                    if (offlineImages.get(i).getSubcat().equals(subcategoryId)) {
                        CardImages c = new CardImages();
                        c.setImg(offlineImages.get(i).getImg());
                        c.setText(defaultText);
                        cardImages.add(c);
                    }
                }
            }
            cardLayouts = new RelativeLayout[cardImages.size()];
            cardTextViews = new TextView[cardImages.size()];
            AdapterWishCard adapter = new AdapterWishCard(this, cardImages);
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(3);
            viewPager.refreshDrawableState();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
