/*
 * Shows a swipeable set of wish pictures for one category, each page a picture with an editable
 * caption, and lets the user restyle, share or set the current page's picture as wallpaper.
 * onCreate reads the category keys and default caption from the intent. It builds the page list
 * from the shared online list when a network is up and ConfigUtills.islive is set, or from the
 * offline list otherwise, and hands it to the pager adapter. The layouts, imageviews and textViews
 * arrays are sized to the page count there and filled through Wimg, and each button handler and
 * activity result then works on the slot at the pager's current item.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterWishWallpaper;
import com.dallelio.statusguidesetchat.DalleLio_Interface.TextSizeInterface;
import com.dallelio.statusguidesetchat.DalleLio_Interface.Wallpaper_img;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_ColorPicker.ColorPickernew;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Materials.RotateUpTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Materials.TabletTransformer;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WallpaerImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class WishWallpaperActivity extends AppCompatActivity implements Wallpaper_img, TextSizeInterface {

    /**
     * Caption views per page, parallel to layouts and imageviews and indexed by pager position;
     * null until a page list is loaded.
     */
    public TextView[] textViews;
    /**
     * Last color chosen in the picker; starts as the flamingo color resource set in onCreate.
     */
    public int mSelectedColor;
    /**
     * text is the default caption from the intent's text1 extra; id and cid are the category keys
     * the page filters match against; newtext holds the last typed caption.
     */
    public String newtext, text, cid, id;
    public RelativeLayout[] layouts;
    public ImageView colorbtn, camButton, wallButton, sendbtn, tbtn;
    public ImageView[] imageviews;
    public ViewPager vpager;
    /**
     * Page data from the online list only; dataloadwall builds its own local list and leaves this
     * null.
     */
    public ArrayList<WallpaerImages> walldata;
    public ArrayList<WishImages> wishImages = new ArrayList<>();
    public ImageView view;
    public ArrayList<OfflineImages> offdata = new ArrayList<>();
    /**
     * Caption most recently returned by the thoughts list under request 101.
     */
    public String seltex;
    /**
     * Picked image held while the storage permission request is pending, so
     * onRequestPermissionsResult can resume the crop.
     */
    private Uri mCropImageUri;
    private Bitmap bitmapcrop;
    private Uri cropUri;

    /**
     * Applies a text size to the current page's caption only; other pages keep their size.
     */
    @Override
    public void selcol(int size) {
        textViews[vpager.getCurrentItem()].setTextSize(size);
    }

    /**
     * Offline fallback over the shared ConfigUtills.offdata list: keeps entries whose cat equals
     * id and subcat equals cid, each shown with the intent's default caption. An empty source list
     * shows a toast and leaves the page arrays null, so the buttons stay inert.
     */
    private void dataloadwall() {

        offdata = ConfigUtills.offdata;
        if (offdata.size() == 0)

        {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<WallpaerImages> wallpaperImages = new ArrayList<>();
            for (int i = 0; i < offdata.size(); i++) {
                if (offdata.get(i).getCat().equals(id) && offdata.get(i).getSubcat().equals(cid)) {
                    WallpaerImages wp = new WallpaerImages();
                    wp.setImage(offdata.get(i).getImg());
                    wp.setText(text);
                    wallpaperImages.add(wp);
                }
            }
            // Created before the adapter is attached, so Wimg has a slot for each position from 0
            // to size minus 1; zero matches gives empty arrays and the buttons return early.
            layouts = new RelativeLayout[wallpaperImages.size()];
            imageviews = new ImageView[wallpaperImages.size()];
            textViews = new TextView[wallpaperImages.size()];
            vpager.setAdapter(new AdapterWishWallpaper(this, wallpaperImages));
            vpager.setPageTransformer(true, new RotateUpTransformer());
            vpager.refreshDrawableState();

        }
    }

    /**
     * Renders the given view, as currently laid out, into a bitmap of its exact width and height
     * and shares it as PNG. The file name is fixed, so each share overwrites
     * cache/images/shared_image.png; the FileProvider content URI plus the read grant let the
     * receiving app open it. A write failure shows a toast and sends nothing.
     */
    public void saveImage(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);

        File cachePath = new File(getCacheDir(), "images");
        try {
            cachePath.mkdirs(); // don't forget to make the directory
            File file = new File(cachePath, "shared_image.png");

            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            Uri uri = FileProvider.getUriForFile(this, "com.dallelio.statusguidesetchat.fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);

        } catch (IOException e) {
            Toast.makeText(this, "Share Failed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sets both color and size on the current page's caption in one call.
     */
    public void Walll_int(int colorCode, int textSize) {
        textViews[vpager.getCurrentItem()].setTextColor(colorCode);
        textViews[vpager.getCurrentItem()].setTextSize(textSize);
    }

    /**
     * Records one page's root layout, picture and caption at its position; later handlers look
     * them up by the pager's current item, so a slot stays null until its page has been registered
     * here.
     */
    @Override
    public void Wimg(RelativeLayout layout, int position, ImageView pictureView, TextView caption) {
        layouts[position] = layout;
        imageviews[position] = pictureView;
        textViews[position] = caption;
    }

    /**
     * Downloads the current page's image to external storage on a background thread, then sets it
     * as the device wallpaper on the UI thread. fileName and saveDirPath, set during the download,
     * tell onPostExecute where to read the file back.
     */
    private class ImageDownloadAndSave extends AsyncTask<String, String, Bitmap> {
        public String fileName, saveDirPath;
        // Set only once the whole image is in the file.
        public boolean saved;

        public ImageDownloadAndSave() {

        }

        /**
         * Runs on the UI thread before the download starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(WishWallpaperActivity.this, "Please Wait..", Toast.LENGTH_SHORT).show();

        }

        @Override
        public Bitmap doInBackground(String... f_url) {
            return downloadCurrentImage();
        }


        /**
         * Names the file after the last path segment of the URL, for example x/y/rose.jpg gives
         * rose.jpg. It saves it under a folder named after the app at the external storage root,
         * replacing any file of that name. Any exception, including a bad URL or a failed read, is
         * only printed, so saved stays false.
         */
        private void downloadImagesToSdCard(String downloadUrl) {
            try {
                URL url = new URL(downloadUrl);
                String[] params = downloadUrl.split("/");
                fileName = params[params.length - 1];
                InputStream inputStream = null;
                HttpURLConnection urlConnection;

                File SDCardRoot = Environment.getExternalStorageDirectory();
                saveDirPath = SDCardRoot.getPath() + "/" + getString(R.string.app_name);

                File dir = new File(saveDirPath);
                // The mkdirs result is not checked; a folder that can't be made surfaces as an
                // IOException when the output file is opened, caught below.
                if (!dir.exists()) {
                    dir.mkdirs();
                    Log.v("", "inside mkdir");
                }
                File file = new File(dir, fileName);

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                // For any response other than 200, inputStream stays null. The read loop then
                // throws, the generic catch below ends the download, and saved stays false.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.getInputStream();
                }

                // The streams are closed and the connection let go however the copy ends.
                try (InputStream in = inputStream; FileOutputStream fileOutput = new FileOutputStream(file)) {
                    // this is the total size of the file
                    int totalSize = urlConnection.getContentLength();

                    // Copies in 1 KB chunks until read returns -1; totalSize may be -1 when the
                    // server sends no length, and like downloadedSize it is only logged.
                    byte[] buffer = new byte[1024];
                    int bufferLength = 0; // used to store a temporary size of the buffer
                    int downloadedSize = 0;

                    while ((bufferLength = in.read(buffer)) > 0) {
                        fileOutput.write(buffer, 0, bufferLength);
                        downloadedSize += bufferLength;

                        Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                    }
                } finally {
                    urlConnection.disconnect();
                }
                // Reached only after the copy finished and the streams closed without an
                // exception.
                saved = true;
                Log.d("test", "Image Saved in sdcard..");

            } catch (IOException io) {
                io.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Bitmap downloadCurrentImage() {
            // Ignores the execute() arguments and downloads the image of the page shown when this
            // runs, always taken from walldata, which only the server's pages fill: offline there
            // is nothing to download. The method always returns null, so onPostExecute gets no
            // bitmap and reads the saved file back from disk instead.
            if (walldata != null) {
                downloadImagesToSdCard(walldata.get(vpager.getCurrentItem()).getImage());
            }
            return null;
        }


        /**
         * Runs on the UI thread. Reads the saved file back through the app's FileProvider rather
         * than using the bitmap argument, decodes it and hands it to WallpaperManager; an open or
         * set failure is only printed, with no toast.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (!saved) {
                Toast.makeText(WishWallpaperActivity.this, "Wallpaper Not Set.", Toast.LENGTH_SHORT).show();
                return;
            }

            WallpaperManager manager = WallpaperManager.getInstance(WishWallpaperActivity.this);
            try (InputStream in = getContentResolver().openInputStream(FileProvider.getUriForFile(WishWallpaperActivity.this, "com.dallelio.statusguidesetchat.fileprovider",
                    new File(saveDirPath + "/" + fileName)))) {
                manager.setBitmap(BitmapFactory.decodeStream(in));
                Toast.makeText(WishWallpaperActivity.this, "Wallpaper Set Successfully.", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no network gives
     * false, which sends onCreate to the offline data.
     */
    public boolean checkNet(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Requires the launching intent to carry extras, read here as id, cid and text1. The click
     * listeners are attached before any page data loads, which is why each one first checks that
     * layouts holds a page.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wishwallpaper);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        vpager = findViewById(R.id.vpager);
        id = getIntent().getExtras().getString("id");
        cid = getIntent().getExtras().getString("cid");
        text = getIntent().getExtras().getString("text1");
        sendbtn = findViewById(R.id.send);
        colorbtn = findViewById(R.id.colorbtn);
        wallButton = findViewById(R.id.wallbtn);
        camButton = findViewById(R.id.cam);
        tbtn = findViewById(R.id.textbtn);

        // Offers two ways to set the current caption: type a new one, or pick one from
        // ThoughtsListActivity, whose reply arrives in onActivityResult under request 101.
        tbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no wallpaper page (no data, or none of this category) the buttons do nothing.
                if (layouts == null || layouts.length == 0) return;
                final Dialog dialog = new Dialog(WishWallpaperActivity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View dialogView = WishWallpaperActivity.this.getLayoutInflater().inflate(R.layout.dialog_new_added, null);
                dialog.setContentView(dialogView);
                Button addnew = dialogView.findViewById(R.id.addnew);
                addnew.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        final Dialog dd = new Dialog(WishWallpaperActivity.this);
                        dd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        View textDialogView = WishWallpaperActivity.this.getLayoutInflater().inflate(R.layout.dialog_selecttext, null);
                        dd.setContentView(textDialogView);
                        EditText edt = textDialogView.findViewById(R.id.edittext);
                        Button add = textDialogView.findViewById(R.id.add);
                        add.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // Trimmed text replaces the caption on whichever page is current
                                // when Add is pressed, and makes it visible even if empty.
                                newtext = edt.getText().toString().trim();
                                textViews[vpager.getCurrentItem()].setText(newtext);
                                textViews[vpager.getCurrentItem()].setVisibility(View.VISIBLE);
                                dd.dismiss();
                            }
                        });
                        Button cancel = textDialogView.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                dd.dismiss();
                            }
                        });
                        dd.show();
                    }
                });
                Button addexiciting = dialogView.findViewById(R.id.addexiciting);
                addexiciting.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent i = new Intent(WishWallpaperActivity.this, ThoughtsListActivity.class);
                        i.putExtra("id", id);
                        i.putExtra("cid", cid);
                        WishWallpaperActivity.this.startActivityForResult(i, 101);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Default color before any pick; it is only tracked, not applied to captions until a color
        // is chosen.
        mSelectedColor = ContextCompat.getColor(WishWallpaperActivity.this, R.color.flamingo);
        colorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layouts == null || layouts.length == 0) return;
                ConfigUtills.cmn = 3;
                // Five-column palette of round buttons; choosing a color recolors only the current
                // page's caption, and cancel leaves it unchanged.
                new ColorPickernew(WishWallpaperActivity.this)
                        .setColumns(5)
                        .setRoundColorButton(true)
                        .setOnChooseColorListener(new ColorPickernew.OnChooseColorListener() {
                            @Override
                            public void onChooseColor(int position, int color) {
                                mSelectedColor = color;
                                textViews[vpager.getCurrentItem()].setTextColor(mSelectedColor);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .addListenerButton("", new ColorPickernew.OnButtonListener() {
                            @Override
                            public void onClick(View v, int position, int color) {
                                Log.d("position", "" + position);
                            }
                        })
                        .show();
            }
        });


        wallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layouts == null || layouts.length == 0) return;
                // execute() gets no arguments; the task reads the current page itself.
                new ImageDownloadAndSave().execute();
            }
        });


        // Online path: uses the shared ConfigUtills.imgmain list and keeps entries whose cid
        // equals this activity's id and whose sid is "wimg"; the intent's cid plays no part here,
        // unlike the offline filter.
        if (checkNet(this) && ConfigUtills.islive) {
            wishImages = ConfigUtills.imgmain;
            if (wishImages.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
            } else {
                walldata = new ArrayList<>();
                for (int i = 0; i < wishImages.size(); i++) {
                    if (wishImages.get(i).getCid().equals(id) && wishImages.get(i).getSid().equals("wimg")) {
                        WallpaerImages wpimgs = new WallpaerImages();
                        wpimgs.setText(text);
                        wpimgs.setImage(wishImages.get(i).getImg());
                        walldata.add(wpimgs);
                    }
                }
                // Sized to the match count before attaching the adapter; zero matches leaves them
                // empty, so the buttons return early.
                layouts = new RelativeLayout[walldata.size()];
                textViews = new TextView[walldata.size()];
                imageviews = new ImageView[walldata.size()];
                vpager.setAdapter(new AdapterWishWallpaper(this, walldata));
                vpager.setPageTransformer(true, new TabletTransformer());
                vpager.refreshDrawableState();
            }
        } else {
            // No network, or live data switched off: fall back to the offline list.
            dataloadwall();
        }

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layouts == null || layouts.length == 0) return;
                // Shares the whole current page, image plus text, then moves one page forward and
                // back to the page that was shared (ViewPager keeps the last page for the forward
                // move).
                saveImage(layouts[vpager.getCurrentItem()]);
                int current = vpager.getCurrentItem();
                vpager.setCurrentItem(current + 1);
                vpager.setCurrentItem(current);
            }
        });

        camButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layouts == null || layouts.length == 0) return;
                WishWallpaperActivity.this.onSelectImageClick(view);
            }
        });
    }

    /**
     * Opens the crop library's picker; its reply comes back to onActivityResult under
     * PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    /**
     * Launches the cropper with guidelines shown and multi-touch on; the result returns under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }


    /**
     * Handles three replies, each checked separately. A picked image leads to a crop, possibly
     * after a storage permission request. A cropped image is placed on the current page. Text
     * chosen from the thoughts list arrives under request 101.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {

                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {


            // The result is read before resultCode is checked; only RESULT_OK uses it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {


                cropUri = result.getUri();

                try (InputStream in = getContentResolver().openInputStream(cropUri)) {
                    bitmapcrop = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Halves both sides with truncation: a 1081 x 1920 crop becomes 540 x 960, a
                // quarter of the pixels.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmapcrop, (int) (bitmapcrop.getWidth() * .5), (int) (bitmapcrop.getHeight() * .5), true);

                // Replaces the picture of the page current when the result arrives, which is the
                // page shown on return from the cropper.
                imageviews[vpager.getCurrentItem()].setImageBitmap(scaled);
            }
        }

        // Accepts any reply that carries data, whatever its resultCode; a missing seltext extra
        // gives a null caption.
        if (requestCode == 101 && data != null) {
            seltex = data.getStringExtra("seltext");
            textViews[vpager.getCurrentItem()].setText(seltex);
            textViews[vpager.getCurrentItem()].setVisibility(View.VISIBLE);
            layouts[vpager.getCurrentItem()].refreshDrawableState();
            // The drawing cache is enabled and built right after the new caption is set, so it
            // holds the updated page.
            layouts[vpager.getCurrentItem()].setDrawingCacheEnabled(true);
            layouts[vpager.getCurrentItem()].buildDrawingCache(true);
        }
    }

    /**
     * Ignores requestCode; resumes the crop with the stored URI only when one is pending and the
     * first permission was granted, otherwise shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(getApplicationContext(), "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Defers entirely to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
