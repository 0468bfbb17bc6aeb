/*
 * Shows a list of wish categories as banner images. When the user taps one and types some text in
 * a dialog, it opens WishMenusActivity with the category id, the typed text and the row's text.
 * onCreate first builds a bundled catalogue of images and texts and publishes it through
 * ConfigUtills.offdata. When a network is up, it then posts two requests on one Volley queue: the
 * reply to the first replaces the category list and fills ConfigUtills.mainn, and the reply to the
 * second fills ConfigUtills.imgmain. With no network, or when the category request fails or its
 * reply can't be parsed, dataloadmain shows six bundled banners instead. Both replies write the
 * shared ConfigUtills.islive and ConfigUtills.islocal flags, so the reply handled last decides
 * their final values.
 */
package com.dallelio.statusguidesetchat.DalleLio_Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.AdsCode.CommonAds;
import com.dallelio.statusguidesetchat.DalleLio_Adapters.AdapterWishMaster;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;
import com.dallelio.statusguidesetchat.DalleLio_Model.Main_item;
import com.dallelio.statusguidesetchat.DalleLio_Model.OfflineImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishImages;
import com.dallelio.statusguidesetchat.DalleLio_Model.WishItems;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishMasterActivity extends AppCompatActivity {

    public ListView listView;
    /**
     * Set by the row tap listener and read later by the dialog's enter button, so they hold the
     * last tapped row; inputText is the trimmed dialog text.
     */
    public String selectedId, selectedText, inputText;
    /**
     * Built once in onCreate and reused for every row tap; dataloadmain and the category reply
     * both need it, and editText and enterButton, before they attach listeners.
     */
    public Dialog dialog;
    public EditText editText;
    /**
     * Rows shown in the list. The category reply swaps in a new list object, and the listeners
     * read this field at tap time, so they see whichever list is current.
     */
    public ArrayList< WishItems> wishItems = new ArrayList<>();
    /**
     * Bundled catalogue filled in onCreate and handed out through ConfigUtills.offdata.
     */
    public ArrayList< OfflineImages> offlineImages = new ArrayList<>();
    /**
     * Appended to by the category reply and exposed as ConfigUtills.mainn.
     */
    public ArrayList< Main_item > mainItems = new ArrayList<>();
    /**
     * Appended to by the image reply and exposed as ConfigUtills.imgmain.
     */
    public ArrayList< WishImages > wishImages = new ArrayList<>();
    public Button enterButton;
    // One queue serves both requests; its threads stop when the screen is destroyed.
    public RequestQueue requestQueue;


    /**
     * Fallback path: appends six bundled banners with ids "1" to "6" to wishItems, so the list
     * must be empty first (the parse-failure path clears it, and the other two callers run before
     * anything was added). Only image and id are set, so no text is given to these rows. It then
     * wires a row tap to open the dialog and the enter button to launch the next screen. listView,
     * dialog, editText and enterButton must already be assigned, which onCreate does before any
     * caller can run.
     */
    public void dataloadmain() {
        WishItems wishItem2 = new WishItems();wishItem2.setImage("file:///android_asset/bannergm.jpg");wishItem2.setId("1");wishItems.add(wishItem2);
        WishItems wishItem3 = new WishItems();wishItem3.setImage("file:///android_asset/bannergn.jpg");wishItem3.setId("2");wishItems.add(wishItem3);
        WishItems wishItem4 = new WishItems();wishItem4.setImage("file:///android_asset/bannerbollywood.jpg");wishItem4.setId("3");wishItems.add(wishItem4);
        WishItems wishItem5 = new WishItems();wishItem5.setImage("file:///android_asset/banneranniversary.jpg");wishItem5.setId("4");wishItems.add(wishItem5);
        WishItems wishItem6 = new WishItems();wishItem6.setImage("file:///android_asset/bannerlove.jpg");wishItem6.setId("5");wishItems.add(wishItem6);
        WishItems wishItem7 = new WishItems();wishItem7.setImage("file:///android_asset/bannerbday.jpg");wishItem7.setId("6");wishItems.add(wishItem7);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes wishItems directly, which matches the adapter built from this
                // same list below.
                selectedId = wishItems.get(position).getId();
                selectedText = wishItems.get(position).getText();
                dialog.show();
            }
        });
        listView.setAdapter(new AdapterWishMaster(wishItems, WishMasterActivity.this));
        Toast.makeText(this, "JJJJ" + wishItems.size(), Toast.LENGTH_SHORT).show();
        Log.e("TAG", "dataloadmain: " + wishItems.size());
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text may be empty; the next screen is still started with it.
                inputText = editText.getText().toString().trim();
                // Extras: "id" is the tapped row's id, "text1" the typed text and "name" the row's
                // text; WishMenusActivity reads "id" and "text1".
                startActivity(new Intent(WishMasterActivity.this, WishMenusActivity.class).putExtra("id", selectedId).putExtra("text1", inputText).putExtra("name", selectedText));
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network getActiveNetworkInfo returns null and the result is false. It doesn't show that the
     * server answers, so the request's error listener still has to fall back.
     */
    public boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishmaster);

        AllAdsKeyPlace.LoadInterstitialAds(WishMasterActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(WishMasterActivity.this);
        //Show  Native Banner Ads
        CommonAds.NativeBannerAds(WishMasterActivity.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.bannerLayout));
        //Show  Banner Ads
        CommonAds.BannerAds(WishMasterActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));

        // Must be found before dataloadmain or either reply sets an adapter on it.
        listView = findViewById(R.id.lv);


        // Bundled catalogue: each entry carries cat, subcat and id strings plus either an asset
        // image or a text. Category "1" holds two entries in each subcat from "1" to "4", with
        // subcat "2" as text and the others as images; category "2" below follows the same layout.
        // Ids restart at "1" in each subcat, so an entry is identified only by cat, subcat and id
        // together.
        OfflineImages offlineImages1 = new OfflineImages();offlineImages1.setCat("1");offlineImages1.setSubcat("1");offlineImages1.setId("1");offlineImages1.setImg("file:///android_asset/gmc1.jpg");offlineImages.add(offlineImages1);
        OfflineImages offlineImages2 = new OfflineImages();offlineImages2.setCat("1");offlineImages2.setSubcat("1");offlineImages2.setId("2");offlineImages2.setImg("file:///android_asset/gmc2.jpg");offlineImages.add(offlineImages2);
        OfflineImages offlineImages3 = new OfflineImages();offlineImages3.setCat("1");offlineImages3.setSubcat("2");offlineImages3.setId("1");offlineImages3.setText("\u0939\u0930 \u0928\u0908 \u0938\u0941\u092c\u0939 \u0915\u093e \u0928\u092f\u093e \u0928\u091c\u093c\u093e\u0930\u093e,\n" +
                "\u0920\u0902\u0921\u0940 \u0939\u0935\u093e \u0932\u0947\u0915\u0947 \u0906\u0908 \u092a\u0948\u0917\u093e\u092e \u0939\u092e\u093e\u0930\u093e,\n" +
                "\u091c\u093e\u0917\u094b, \u0909\u0920\u094b, \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u091c\u093e\u0913,\n" +
                "\u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0938\u0947 \u092d\u0930\u093e \u0930\u0939\u0947 \u0906\u091c \u0915\u093e \u0926\u093f\u0928 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e\u0964"); offlineImages.add(offlineImages3);
        OfflineImages offlineImages4 = new OfflineImages();offlineImages4.setCat("1");offlineImages4.setSubcat("2");offlineImages4.setId("2");offlineImages4.setText("\u092c\u0940\u0924 \u0917\u0908 \u0924\u093e\u0930\u094b\u0902 \u0935\u093e\u0932\u0940 \u0938\u0941\u0928\u0939\u0930\u0940 \u0930\u093e\u0924\n" +
                "\u092f\u093e\u0926 \u0906\u0908 \u092b\u093f\u0930 \u0935\u0939\u0940 \u092a\u094d\u092f\u093e\u0930\u0940 \u0938\u0940 \u092c\u093e\u0924\n" +
                "\u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0938\u0947 \u0939\u0930 \u092a\u0932 \u0939\u094b \u0906\u092a\u0915\u0940 \u092e\u0941\u0932\u093e\u0915\u093e\u0924\n" +
                "\u0907\u0938\u0932\u093f\u090f \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e \u0915\u0947 \u0915\u0930\u0928\u093e \u0926\u093f\u0928 \u0915\u0940 \u0936\u0941\u0930\u0941\u0906\u0924\n" +
                "\n");offlineImages.add(offlineImages4);
        OfflineImages offlineImages5 = new OfflineImages();offlineImages5.setCat("1");offlineImages5.setSubcat("3");offlineImages5.setId("1");offlineImages5.setImg("file:///android_asset/gmfram.png");offlineImages.add(offlineImages5);
        OfflineImages offlineImages6 = new OfflineImages();offlineImages6.setCat("1");offlineImages6.setSubcat("3");offlineImages6.setId("2");offlineImages6.setImg("file:///android_asset/gmframe1.png");offlineImages.add(offlineImages6);
        OfflineImages offlineImages41 = new OfflineImages();offlineImages41.setCat("1");offlineImages41.setSubcat("4");offlineImages41.setId("1");offlineImages41.setImg("file:///android_asset/gmw1.jpg");offlineImages.add(offlineImages41);
        OfflineImages offlineImages42 = new OfflineImages();offlineImages42.setCat("1");offlineImages42.setSubcat("4");offlineImages42.setId("2");offlineImages42.setImg("file:///android_asset/gmw2.jpg");offlineImages.add(offlineImages42);

        //good night
        OfflineImages offlineImages7 = new OfflineImages();offlineImages7.setCat("2");offlineImages7.setSubcat("1");offlineImages7.setId("1");offlineImages7.setImg("file:///android_asset/gnc2.jpg");offlineImages.add(offlineImages7);
        OfflineImages offlineImages8 = new OfflineImages();offlineImages8.setCat("2");offlineImages8.setSubcat("1");offlineImages8.setId("2");offlineImages8.setImg("file:///android_asset/gnc1.jpg");offlineImages.add(offlineImages8);
        OfflineImages offlineImages9 = new OfflineImages();offlineImages9.setCat("2");offlineImages9.setSubcat("2");offlineImages9.setId("1");offlineImages9.setText("\u0924\u0947\u0930\u0947 \u092c\u093f\u0928\u093e \u0915\u0948\u0938\u0947 \u0917\u0941\u095b\u0930\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u0924\u0928\u094d\u0939\u093e\u0908 \u0915\u093e \u095a\u092e \u0915\u0948\u0938\u0947 \u0938\u0939\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u092c\u0939\u0941\u0924 \u0932\u092e\u094d\u092c\u0940 \u0939\u0948 \u0918\u095c\u093f\u092f\u093e\u0902 \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0940\n" +
                "\u0915\u0930\u0935\u091f \u092c\u0926\u0932 \u092c\u0926\u0932 \u0915\u0930 \u0915\u091f\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u0936\u0941\u092d \u0930\u093e\u0924\u094d\u0930\u093f"); offlineImages.add(offlineImages9);
        OfflineImages offlineImages10 = new OfflineImages();offlineImages10.setCat("2");offlineImages10.setSubcat("2");offlineImages10.setId("2");offlineImages10.setText("\u091c\u093e\u0928\u0947 \u0909\u0938 \u0936\u0916\u094d\u0938 \u0915\u094b \u0915\u0948\u0938\u0947 \u092f\u0947 \u0939\u0941\u0928\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u0930\u093e\u0924 \u0939\u094b\u0924\u0940 \u0939\u0948 \u0924\u094b \u0906\u0901\u0916\u094b\u0902 \u092e\u0947\u0902 \u0909\u0924\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u092e\u0948\u0902 \u0909\u0938 \u0915\u0947 \u0916\u092f\u093e\u0932\u094b \u0938\u0947 \u092c\u091a \u0915\u0947 \u0915\u0939\u093e\u0901 \u091c\u093e\u090a\u0902\n" +
                "\u0935\u094b \u092e\u0947\u0930\u0940 \u0938\u094b\u091a \u0915\u0947 \u0939\u0930 \u0930\u0938\u094d\u0924\u0947 \u092a\u0947 \u0928\u091c\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u0917\u0941\u0921 \u0928\u093e\u0908\u091f"); offlineImages.add(offlineImages10);
        OfflineImages offlineImages11 = new OfflineImages();offlineImages11.setCat("2");offlineImages11.setSubcat("3");offlineImages11.setId("1");offlineImages11.setImg("file:///android_asset/gnframe.png");offlineImages.add(offlineImages11);
        OfflineImages offlineImages12 = new OfflineImages();offlineImages12.setCat("2");offlineImages12.setSubcat("3");offlineImages12.setId("2");offlineImages12.setImg("file:///android_asset/gnframe1.png");offlineImages.add(offlineImages12);
        OfflineImages offlineImages13 = new OfflineImages();offlineImages13.setCat("2");offlineImages13.setSubcat("4");offlineImages13.setId("1");offlineImages13.setImg("file:///android_asset/gnwall1.jpg");offlineImages.add(offlineImages13);
        OfflineImages offlineImages14 = new OfflineImages();offlineImages14.setCat("2");offlineImages14.setSubcat("4");offlineImages14.setId("2");offlineImages14.setImg("file:///android_asset/gnwall2.jpg");offlineImages.add(offlineImages14);

        // Publishes the same list object, not a copy, so later changes to offlineImages show
        // through ConfigUtills.offdata.
        ConfigUtills.offdata = offlineImages;

        // Built before any path can call dataloadmain or attach the enter button listener, since
        // both use dialog, editText and enterButton.
        dialog = new Dialog(WishMasterActivity.this);
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog backdrop.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_text, null);
        dialog.setContentView(dialogView);
        editText = dialogView.findViewById(R.id.edittext);
        enterButton = dialogView.findViewById(R.id.enter);


        // Runtime permissions exist only from API 23 (M); earlier versions grant them at install.
        // Both storage permissions are asked for together if either is missing, with request code
        // 0, and onCreate carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request missing storage permissions.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
            }
        }


        // With a network, the category list comes from the server, and the bundled banners are
        // used only if that request fails or its reply can't be parsed; without one, the banners
        // load at once.
        if (checkNet(WishMasterActivity.this)) {
            // Created here so the image request below can reuse the same queue.
            requestQueue = Volley.newRequestQueue(WishMasterActivity.this);

            // A POST whose form body comes from getParams below. Volley delivers onResponse and
            // onErrorResponse on the main thread, so both may touch views directly.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://data.example/wishes/cat.php", new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Expected shape: an object whose "message" array holds rows with "cid",
                        // "main_img" and "back_img". A non-JSON reply or a missing "message"
                        // throws and takes the fallback.
                        JSONObject root = new JSONObject(response);
                        JSONArray array = root.getJSONArray("message");
                        // A fresh list replaces the field. An empty "message" array leaves it
                        // empty, shows no rows and still marks the data live.
                        wishItems = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // getString throws JSONException on a missing key, which jumps to the
                            // catch, where the bundled banners replace the rows parsed so far.
                            // Those items stay in mainItems.
                            String cid = object.getString("cid");
                            String mainImag = object.getString("main_img");
                            String backImg = object.getString("back_img");

                            WishItems wishItem = new WishItems();
                            // The server's cid becomes the row id sent on as "id"; no text is set
                            // on server rows.
                            wishItem.setId(cid);
                            wishItem.setImage(mainImag);
                            wishItems.add(wishItem);

                            Main_item main_item = new Main_item();
                            main_item.setCid(cid);
                            main_item.setBackimg(backImg);
                            mainItems.add(main_item);
                            // Assigned inside the loop, so ConfigUtills.mainn is set only when at
                            // least one row parsed; it points at mainItems itself.
                            ConfigUtills.mainn = mainItems;
                        }
                        // Reached only when every row parsed. The image reply writes the same two
                        // flags, so whichever reply is handled last wins.
                        ConfigUtills.islive = true;
                        ConfigUtills.islocal = false;
                    } catch (JSONException e) {
                        // Parse failure: the flags switch to local data. The clear is needed
                        // because dataloadmain appends.
                        ConfigUtills.islive = false;
                        ConfigUtills.islocal = true;
                        e.printStackTrace();
                        wishItems.clear();
                        dataloadmain();
                    }
                    // Runs after both the success and the parse-failure path; on failure it
                    // replaces the adapter dataloadmain just set, with the same list.
                    listView.setAdapter(new AdapterWishMaster(wishItems, WishMasterActivity.this));
                    // Replaces any listener dataloadmain set on the failure path; both read
                    // wishItems at tap time.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectedId = wishItems.get(position).getId();
                            selectedText = wishItems.get(position).getText();
                            dialog.show();
                        }
                    });
                    enterButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            inputText = editText.getText().toString().trim();
                            // Same extras as in dataloadmain.
                            startActivity(new Intent(getApplicationContext(), WishMenusActivity.class).putExtra("id", selectedId).putExtra("text1", inputText).putExtra("name", selectedText));
                            dialog.dismiss();
                        }
                    });
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failure: same fallback as a parse failure, but no clear is
                    // needed because this request's success handler never ran, so wishItems is
                    // still the empty initial list.
                    ConfigUtills.islive = false;
                    ConfigUtills.islocal = true;
                    dataloadmain();
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // The only form field sent is "pkg"; Volley encodes the getParams map as the
                    // POST body.
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("pkg", "com.example.dailywishes");
                    return stringMap;
                }
            };
            requestQueue.add(stringRequest);
        } else {
            dataloadmain();
            Toast.makeText(this, "NO INTERNET", Toast.LENGTH_SHORT).show();
        }

        // The network is checked again, and the image request is sent separately from the category
        // one; its result doesn't change the list shown on this screen.
        if (checkNet(WishMasterActivity.this)) {
            // Normally already created above; the null check covers a network that came up between
            // the two checks.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(WishMasterActivity.this);
            }

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://data.example/wishes/imgs.php", new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject root = new JSONObject(response);
                        // Each row needs "cid", "sid", "id" and "img". Results are appended to
                        // wishImages, which is never cleared.
                        JSONArray array = root.getJSONArray("message");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String cid = object.getString("cid");
                            String sid = object.getString("sid");
                            String id = object.getString("id");
                            String img = object.getString("img");

                            WishImages wishImages1 = new WishImages();
                            wishImages1.setCid(cid);
                            wishImages1.setId(id);
                            wishImages1.setSid(sid);
                            wishImages1.setImg(img);
                            wishImages.add(wishImages1);
                            // Points at wishImages itself and is set only when at least one row
                            // parsed.
                            ConfigUtills.imgmain = wishImages;
                        }
                        ConfigUtills.islive = true;
                        ConfigUtills.islocal = false;
                    } catch (JSONException e) {
                        // Rows parsed before the failure stay in wishImages; only the flags
                        // change.
                        ConfigUtills.islive = false;
                        ConfigUtills.islocal = true;
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the flags change here; the category request has its own fallback for
                    // the list.
                    ConfigUtills.islive = false;
                    ConfigUtills.islocal = true;
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("pkg", "com.example.dailywishes");
                    return stringMap;
                }
            };
            requestQueue.add(stringRequest);
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null when both network checks failed, since the queue is created only after a successful
        // check.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so BannerAds is called from both on
        // first display and again on every return to this screen.
        CommonAds.BannerAds(WishMasterActivity.this, (RelativeLayout) findViewById(R.id.bannerContainer));
    }
}
