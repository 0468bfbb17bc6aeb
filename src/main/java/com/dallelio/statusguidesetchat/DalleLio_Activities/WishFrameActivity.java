/*
 * Shows a swipeable pager of photo frames for one category, lets the user pick and crop a photo
 * into the frame on screen, and shares the result. onCreate reads ConfigUtills.imgmain when there
 * is a connection and ConfigUtills.islive is set; otherwise dataloadfrm reads
 * ConfigUtills.offdata. Either path sizes frameImageViews and frameLayouts to the matching frames
 * and then attaches AdapterWishFrame; fimg fills those arrays by position. Adding a photo runs
 * pick, then a storage permission request when needed, then crop, through onActivityResult and
 * onRequestPermissionsResult. It ends with the cropped bitmap in the current page's image view,
 * and the send button renders the current layout to a PNG and shares it.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterWishFrame;
import com.dallelio.statusguidesetchat.DalleLio_Interface.WishFrameInterface;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Materials.RotateUpTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Materials.ZoomInTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Model.FrameImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WishFrameActivity extends AppCompatActivity implements WishFrameInterface {
    public ImageView sendButton;
    public ViewPager framePager;
    public String categoryId, subcategoryId, defaultText;
    /**
     * Indexed by pager position and filled through fimg. Null until a data load finds entries; an
     * entry stays null until its page is registered.
     */
    public ImageView[] frameImageViews;
    public RelativeLayout[] frameLayouts;
    /**
     * mCropImageUri holds the picked image while the storage permission request is pending;
     * cropUri is the latest crop result.
     */
    private Uri mCropImageUri, cropUri;
    public ImageView addImageButton, view;
    public float ratio = 0;
    private Bitmap bitmapcrop;
    public ArrayList<OfflineImages> offlineImages = new ArrayList<OfflineImages>();
    public ArrayList<WishImages> wishImages = new ArrayList<WishImages>();

    /**
     * Offline path. Keeps offdata entries whose category and subcategory both match the extras,
     * gives each the default text, and attaches the adapter with RotateUpTransformer. An empty
     * source list only shows a toast and leaves the arrays null, so the buttons ignore clicks.
     */
    private void dataloadfrm() {
        offlineImages = ConfigUtills.offdata;
        if (offlineImages.size() == 0) {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<FrameImages> frameImages = new ArrayList<FrameImages>();
            if (offlineImages != null && offlineImages.size() > 0) {
                for (int i = 0; i < offlineImages.size(); i++) {
                    if (offlineImages.get(i).getCat().equals(categoryId)) {
                        if (offlineImages.get(i).getSubcat().equals(subcategoryId)) {
                            FrameImages f = new FrameImages();
                            f.setImage(offlineImages.get(i).getImg());
                            f.setText(defaultText);
                            frameImages.add(f);
                        }
                    }
                }
                // Sized before the adapter is set so fimg can write into them; no match leaves
                // them empty.
                frameImageViews = new ImageView[frameImages.size()];
                frameLayouts = new RelativeLayout[frameImages.size()];
                AdapterWishFrame adapter = new AdapterWishFrame(this, frameImages);
                framePager.setAdapter(adapter);
                framePager.setOffscreenPageLimit(3);
                framePager.setPageTransformer(true, new RotateUpTransformer());
                framePager.refreshDrawableState();
            }

        }

    }

    /**
     * Draws the view at its current size into a full-quality PNG at cache/images/shared_image.png,
     * overwriting the previous one. It then shares the file through the FileProvider authority
     * with read permission granted. A write failure shows a toast instead.
     */
    public void saveImage(View rl) {
        Bitmap screenshot = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        rl.draw(c);
        File mydir = new File(getCacheDir(), "images");
        try {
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

    /**
     * Returns true only when an active network exists and is connected.
     */
    public boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void fimg(ImageView pictureView, RelativeLayout layout, int position) {
        this.frameImageViews[position] = pictureView;
        this.frameLayouts[position] = layout;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishframe);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        framePager = findViewById(R.id.vpager);
        categoryId = getIntent().getExtras().getString("id");
        subcategoryId = getIntent().getExtras().getString("cid");
        defaultText = getIntent().getExtras().getString("text1");
        addImageButton = findViewById(R.id.addImg);
        // The listener is attached before any data loads; its guard reads frameLayouts at click
        // time, so it sees whichever load ran.
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no frame (no data, or none of this category) the buttons do nothing.
                if (frameLayouts == null || frameLayouts.length == 0) return;
                onSelectImageClick(v);
            }
        });
        sendButton = findViewById(R.id.send);
        // Online data needs both a connection and ConfigUtills.islive; otherwise dataloadfrm uses
        // the offline list.
        if (checkNet(this)&&ConfigUtills.islive) {
            wishImages = ConfigUtills.imgmain;
            if (wishImages.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
            }else {
                ArrayList<FrameImages> frameImages = new ArrayList<FrameImages>();
                // Online entries match on category id and an sid of "fimg"; subcategoryId is
                // ignored on this path.
                for (int i = 0; i < wishImages.size(); i++) {
                    if (wishImages.get(i).getCid().equals(categoryId)) {
                        if (wishImages.get(i).getSid().equals("fimg")) {
                            FrameImages f = new FrameImages();
                            f.setImage(wishImages.get(i).getImg());
                            f.setText(defaultText);
                            frameImages.add(f);
                        }
                    }
                }
                frameImageViews = new ImageView[frameImages.size()];
                frameLayouts = new RelativeLayout[frameImages.size()];
                AdapterWishFrame adapter = new AdapterWishFrame(this, frameImages);
                framePager.setAdapter(adapter);
                framePager.setOffscreenPageLimit(3);
                // The online pages use ZoomInTransformer, while the offline path uses
                // RotateUpTransformer.
                framePager.setPageTransformer(true, new ZoomInTransformer());
                framePager.refreshDrawableState();
            }
        } else {
            dataloadfrm();
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frameLayouts == null || frameLayouts.length == 0) return;
                // Shares the whole layout of the current page, so a cropped photo placed in it is
                // part of the image.
                saveImage(frameLayouts[framePager.getCurrentItem()]);
                int current = framePager.getCurrentItem();
                // Forward then straight back leaves the pager on the same frame; on the last
                // frame, the forward move is clamped to it.
                framePager.setCurrentItem(current + 1);
                framePager.setCurrentItem(current);
            }
        });

    }

    /**
     * Opens the image library's chooser; its result returns to onActivityResult with
     * PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, intent);
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startCropImageActivity(imageUri);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                cropUri = result.getUri();
                try (InputStream in = getContentResolver().openInputStream(cropUri)) {
                    bitmapcrop = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The int cast truncates, so a 1000 by 801 crop becomes 900 by 720.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmapcrop, (int) (bitmapcrop.getWidth() * 0.9), (int) (bitmapcrop.getHeight() * 0.9), true);
                frameImageViews[framePager.getCurrentItem()].setImageBitmap(scaled);
            }
        }
    }

    /**
     * Opens the crop screen with guidelines shown and multi-touch on; its result arrives with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(getApplicationContext(), "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
