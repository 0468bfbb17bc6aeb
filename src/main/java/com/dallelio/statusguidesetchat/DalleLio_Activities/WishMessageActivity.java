/*
 * Shows a swipeable pager of wish-message pages and lets the user edit the current page's text,
 * color and size, then share the page as an image. Pages come from the live list
 * ConfigUtills.imgmain when a network is connected and ConfigUtills.islive is true, and from
 * ConfigUtills.offdata otherwise, filtered by the category passed in the intent. mimg fills the
 * textViews and layouts arrays slot by page position. The buttons, the color picker and the
 * Mesg_int and selcol callbacks then index those arrays with the pager's current item.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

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
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterWishMessage;
import com.dallelio.statusguidesetchat.DalleLio_Interface.TextSizeInterface;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishMessageInterface;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishThoughtsInterface;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DepthPageTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_ColorPicker.ColorPickernew;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Materials.RotateUpTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Model.MessageImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WishMessageActivity extends AppCompatActivity implements WishThoughtsInterface, WishMessageInterface, TextSizeInterface {

    public ViewPager viewPager;

    /**
     * Sized to the page count once data loads and left null when the source list is empty, which
     * is why each button handler checks layouts first.
     */
    public TextView[] textViews;
    public RelativeLayout[] layouts;
    /**
     * Last text entered in the dialog, trimmed; an all-space entry becomes an empty string and
     * blanks the page's text.
     */
    public String enteredtextname;
    public ArrayList<OfflineImages> offlineImages = new ArrayList<>();
    public ArrayList<WishImages> wishImages = new ArrayList<>();

    public String categoryid, subcategoryid, myName;
    public ImageView addtext, color, send;
    /**
     * Starts as the flamingo color but is applied to text only after the user picks a color.
     */
    public int mSelectedColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishmessage);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        viewPager = findViewById(R.id.vpager);

        // "id" filters pages in both data paths, "cid" is used only by the offline filter, and
        // "text1" is copied into every page model as its name text.
        categoryid = getIntent().getExtras().getString("id");
        subcategoryid = getIntent().getExtras().getString("cid");
        myName = getIntent().getExtras().getString("text1");

        color = findViewById(R.id.fab);
        send = findViewById(R.id.send);

        addtext = findViewById(R.id.text);
        addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no message page (no data, or none of this category) the buttons do nothing.
                if (layouts == null || layouts.length == 0) return;
                final Dialog dialog = new Dialog(WishMessageActivity.this);
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View popupView = getLayoutInflater().inflate(R.layout.dialog_selecttext, null);
                dialog.setContentView(popupView);

                final EditText entername = popupView.findViewById(R.id.edittext);
                Button add = popupView.findViewById(R.id.add);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enteredtextname = entername.getText().toString().trim();
                        // Writes to whichever page is showing when Add is pressed, relying on mimg
                        // having stored that page's TextView.
                        textViews[viewPager.getCurrentItem()].setText(enteredtextname);
                        dialog.dismiss();
                    }
                });

                Button cancel = popupView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        mSelectedColor = ContextCompat.getColor(this, R.color.flamingo);

        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layouts == null || layouts.length == 0) return;
                ConfigUtills.cmn = 2;

                // Five columns of round swatches; a chosen color goes at once to the current
                // page's text, and cancel leaves the text as it was.
                new ColorPickernew(WishMessageActivity.this)
                        .setColumns(5)
                        .setRoundColorButton(true)
                        .setOnChooseColorListener(new ColorPickernew.OnChooseColorListener() {
                            @Override
                            public void onChooseColor(int position, int color) {
                                mSelectedColor = color;
                                textViews[viewPager.getCurrentItem()].setTextColor(mSelectedColor);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).addListenerButton("", new ColorPickernew.OnButtonListener() {
                    @Override
                    public void onClick(View v, int position, int color) {
                        Log.d("position", position + "");
                    }
                })
                        .show();
            }
        });

        // The live list is used only when both checks pass; a connected device with islive false
        // still takes the offline path.
        if (checkNet(WishMessageActivity.this) && ConfigUtills.islive) {

            // The field now refers to the shared list itself, so later changes to
            // ConfigUtills.imgmain are seen here.
            wishImages = ConfigUtills.imgmain;

            if (wishImages.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<MessageImages> imagesList = new ArrayList<>();
                for (int i = 0; i < wishImages.size(); i++) {

                    // A live entry becomes a page only if its cid equals the intent's "id" and its
                    // sid is "msg"; subcategoryid plays no part here.
                    if (wishImages.get(i).getCid().equals(categoryid) && wishImages.get(i).getSid().equals("msg")) {
                        MessageImages model = new MessageImages();
                        // The entry's img value is used as the page's message text.
                        model.setText(wishImages.get(i).getImg());

                        model.setNametext(myName);
                        imagesList.add(model);
                    }
                }

                // If no entry matched, both arrays have length 0 and the pager gets an empty
                // adapter, so no toast shows and every button returns early.
                textViews = new TextView[imagesList.size()];
                layouts = new RelativeLayout[imagesList.size()];

                viewPager.setAdapter(new AdapterWishMessage(WishMessageActivity.this, imagesList));
                // The live path uses the depth transition and the offline path the rotate-up one;
                // true asks ViewPager to draw pages in reverse order.
                viewPager.setPageTransformer(true, new DepthPageTransformer());
                viewPager.refreshDrawableState();
            }

        } else {
            dataloadmesg();
        }

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layouts == null || layouts.length == 0) return;
                // Captures only the page currently showing.
                saveImage(layouts[viewPager.getCurrentItem()]);

                // Move forward and back to refresh the current page
                int current = viewPager.getCurrentItem();
                // ViewPager clamps an index past the end, so on the last of 3 pages, 2 + 1 becomes
                // 2 and only the second call moves anything.
                viewPager.setCurrentItem(current + 1);
                viewPager.setCurrentItem(current);
            }
        });
    }

    /**
     * Offline path: a page must match both the category and the subcategory from the intent, and
     * an empty source list gives the "Data Not Found" toast.
     */
    private void dataloadmesg() {
        offlineImages = ConfigUtills.offdata;

        if (offlineImages.size() == 0) {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<MessageImages> imagesList = new ArrayList<>();
            for (int i = 0; i < offlineImages.size(); i++) {
                if (offlineImages.get(i).getCat().equals(categoryid) && offlineImages.get(i).getSubcat().equals(subcategoryid)) {
                    MessageImages model = new MessageImages();
                    model.setText(offlineImages.get(i).getText());
                    model.setNametext(myName);
                    imagesList.add(model);
                }
            }

            textViews = new TextView[imagesList.size()];
            layouts = new RelativeLayout[imagesList.size()];

            viewPager.setAdapter(new AdapterWishMessage(WishMessageActivity.this, imagesList));
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            viewPager.refreshDrawableState();
        }
    }

    /**
     * The view must already be laid out, since its current width and height size the bitmap and
     * Bitmap.createBitmap rejects a zero size.
     */
    public void saveImage(View v) {

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        // The fixed file name means each share overwrites the previous image, so the cache holds
        // one file at most.
        File cachePath = new File(getCacheDir(), "images");
        try {
            cachePath.mkdirs();
            File newFile = new File(cachePath, "shared_image.png");
            // try-with-resources closes the stream even when writing fails, before the IOException
            // reaches the catch below.
            try (FileOutputStream stream = new FileOutputStream(newFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }

            // FileProvider resolves this authority against a provider declared for the app and
            // fails if none matches.
            Uri contentUri = FileProvider.getUriForFile(this,
                    "com.dallelio.statusguidesetchat.fileprovider", newFile);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/png");
            startActivity(intent);

        } catch (IOException e) {
            Toast.makeText(this, "Share Failed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Mesg_int(int colorCode, int textSize) {
        // Applies both values to the current page; setTextSize with one argument takes the number
        // in scaled pixels.
        textViews[viewPager.getCurrentItem()].setTextColor(colorCode);
        textViews[viewPager.getCurrentItem()].setTextSize(textSize);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public boolean checkNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void mimg(TextView name, RelativeLayout layout, int position) {
        // Called by the adapter as it builds each page; the slot must match the page position
        // so that the current-item lookups elsewhere land on the page being shown.
        layouts[position] = layout;
        textViews[position] = name;
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behavior, so the activity simply finishes.
        super.onBackPressed();
    }

    @Override
    public void selcol(int size) {
        // Changes only the size of the current page's text, in scaled pixels, and leaves its color
        // alone.
        textViews[viewPager.getCurrentItem()].setTextSize(size);
    }
}
