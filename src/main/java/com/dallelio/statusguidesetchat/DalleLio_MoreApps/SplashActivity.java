/*
 * Splash screen that fetches promotion lists and ad settings, then moves on after six seconds.
 * onCreate starts a Volley GET (Adsdata) whose JSON fills Comman.appDetailList and the cross,
 * hotlink and acwise lists. It then schedules the delayed jump in callhome and starts a Retrofit
 * call (getSDkData). That call's SdkMainModel fills Comman.sdkAdData, Comman.crossPlatformData and
 * AllAdsKeyPlace.videoAds, and writes the ad settings to AppPreferances. The timer waits for
 * neither request. The next screen is SkipActivity only if appDetailList has entries when the
 * timer fires, and HomeActivity otherwise. Failures in either request are only logged.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.DalleLio_Activities.HomeActivity;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.AppPreferances;
import com.dallelio.statusguidesetchat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends Activity {
    /**
     * These hold the arrays last read by the Volley callback and are used only inside it.
     */
    JSONArray jsonArray1, jsonArray2, jsonArray3;
    JSONObject jsonObject;
    List<AllHotAppDataBens> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    /**
     * Replaced by the response's list, which is null when the key is missing.
     */
    List<VideoAd> videoAdsArrayList=new ArrayList<>();
    /**
     * The query string carries this app's package name. Adsdata sends a GET to this address.
     */
    private static String url="http://sdk.example/sdk/Web-services/Displayrecord.php?PackageName=com.dallelio.statusguidesetchat&&DAId=YOUR_DA_ID";

    AppPreferances appPrefrence;
    // Posts the move to the next screen; a splash destroyed first (back leaves the app) drops it.
    Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Adsdata();
        callhome();
        // Created before getSDkData enqueues the call, because that call's response writes the ad
        // settings into it.
        appPrefrence=new AppPreferances(this);
        getSDkData();
    }

    private void getSDkData() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // enqueue returns at once, and the callbacks below run when the response or failure
        // arrives.
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // For an unsuccessful HTTP response, Retrofit's body() is null, so the first
                // getter throws. The catch below then skips everything else in this block.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    // A splash opened again in the same process refills the lists, not appends.
                    Comman.sdkAdData.clear();
                    Comman.crossPlatformData.clear();
                    AllAdsKeyPlace.videoAds.clear();
                    // Hotlinks go in first, in server order. Each one is copied into a new
                    // AllHotAppDataBens and appended to crossPlatformData, and only indexes 0 and
                    // 1 also go into sdkAdData. For example, 5 hotlinks give sdkAdData 2 entries
                    // and crossPlatformData 5.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            AllHotAppDataBens sdkAdModel = new AllHotAppDataBens();
                            sdkAdModel.setAppName(hotlinkArrayList.get(i).getAppName());
                            sdkAdModel.setLogo(hotlinkArrayList.get(i).getLogo());
                            sdkAdModel.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            sdkAdModel.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            sdkAdModel.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Comman.sdkAdData.add(sdkAdModel);
                            }
                            Comman.crossPlatformData.add(sdkAdModel);
                        }
                    }
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        // Shuffles the response list in place, so these entries follow the
                        // hotlinks in random order.
                        Collections.shuffle(crossPlatformDatumList);
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            AllHotAppDataBens sdkAdModel = new AllHotAppDataBens();
                            sdkAdModel.setAppName(crossPlatformDatumList.get(i).getAppName());
                            sdkAdModel.setLogo(crossPlatformDatumList.get(i).getLogo());
                            sdkAdModel.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            sdkAdModel.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            sdkAdModel.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Comman.crossPlatformData.add(sdkAdModel);
                            Log.e("dkdk", "onResponse: "+Comman.crossPlatformData.size() );
                        }
                    }
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        // Account-wise apps are shuffled the same way and appended last. The final
                        // order of crossPlatformData is hotlinks, then cross-platform apps, then
                        // account-wise apps.
                        Collections.shuffle(accountwiseAppArrayList);
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            AllHotAppDataBens sdkAdModel = new AllHotAppDataBens();
                            sdkAdModel.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            sdkAdModel.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            sdkAdModel.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            sdkAdModel.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            sdkAdModel.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Comman.crossPlatformData.add(sdkAdModel);
                        }
                    }
                    // sdkAdData is filled only from hotlinks. With no hotlinks it falls back to
                    // the whole combined list, for example 0 hotlinks, 3 cross-platform and 4
                    // account-wise give 7 entries.
                    if (Comman.sdkAdData != null) {
                        if (Comman.sdkAdData.size() == 0) {
                            Comman.sdkAdData.addAll(Comman.crossPlatformData);
                        }
                    }
                    // If json_data is missing this is null, and the next line throws into the
                    // catch. The preferences, video ads and interstitial loads are then skipped,
                    // while the lists built above stay filled.
                    AdModel jsonData=response.body().getJsonData();
                    Comman.CF = jsonData.getCF();
                    Comman.CURL = jsonData.getCURL();
                    // Stored as the raw string from ads_show_flag.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());
                    // Each video ad is copied field by field into a new VideoAd appended to
                    // AllAdsKeyPlace.videoAds, which was cleared above. A null list adds nothing.
                    if (videoAdsArrayList != null) {
                            for (int i = 0; i < videoAdsArrayList.size(); i++) {
                                VideoAd videoAd = new VideoAd();
                                videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                                videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                                videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                                videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                                videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                                videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                                videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                                videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                                videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                                videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                                AllAdsKeyPlace.videoAds.add(videoAd);
                            }
                        }
                    // Reached only after every preference above has been written and nothing
                    // earlier in this block has thrown.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // The shared lists are not cleared on failure, so they keep whatever an earlier
                // successful response in this process put there.
                Log.e("SDKError", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishing leads to onDestroy, which cancels the pending jump, so back leaves without
        // opening a next screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, which includes
        // the callhome runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void Adsdata() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // All four shared lists are cleared before parsing. A JSONException from a missing
                // key stops the parse at that point and leaves them partly filled. For example,
                // without "All_hotlink", appDetailList holds only the cross-platform entries and
                // hotlink and acwise stay empty.
                if (response != null) {
                    try {
                        jsonObject = new JSONObject(response);
                        Comman.appDetailList.clear();
                        Comman.cross.clear();
                        Comman.hotlink.clear();
                        Comman.acwise.clear();
                        Comman.flag = jsonObject.getString("ads_show_flag");
                        jsonArray1 = jsonObject.getJSONArray("Cross_platform_data");
                        // Every array goes through jsondata as well as through its own parser.
                        // appDetailList therefore ends up as cross-platform, then hotlink, then
                        // account-wise entries.
                        jsondata(jsonArray1);
                        jsoncross(jsonArray1);
                        jsonArray2 = jsonObject.getJSONArray("All_hotlink");
                        jsondata(jsonArray2);
                        jsonhot(jsonArray2);
                        jsonArray3 = jsonObject.getJSONArray("Accountwise_App");
                        jsondata(jsonArray3);
                        jsonacc(jsonArray3);
                    } catch (JSONException e) {
                        Log.e("JsonError", e.getMessage());
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("VolleyError", String.valueOf(error.getMessage()));
            }
        });
        // A new queue is created on each call of Adsdata.
        RequestQueue requestQueue = Volley.newRequestQueue(this); //Creating a request queue
        // Volley's policy here means a 3000 ms first timeout and one retry whose timeout grows to
        // 3000 + 3000 × 1.0 = 6000 ms. A slow server can therefore answer after the six-second
        // splash timer has already decided.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 1, 1.0F));
        requestQueue.add(stringRequest); //Adding request to the queue
    }

    /**
     * Each element must have AppName, PackageName, Logo and PromoBanner. If element i lacks one,
     * getString throws, the loop stops, and entries 0 to i-1 stay in the list.
     */
    public void jsondata(JSONArray jsonArray) {
        Log.e("contactsError", jsonArray.toString());
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                AppDetail appDetail = new AppDetail();
                String appname = obj.getString("AppName");
                String packageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promobanner = obj.getString("PromoBanner");
                appDetail.setAppname(appname);
                appDetail.setPackageName(packageName);
                appDetail.setThumbnailUrl(logo);
                appDetail.setBannerurl(promobanner);
                Comman.appDetailList.add(appDetail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing and the same stop-on-missing-key rule as jsondata, but the entries go only into
     * Comman.cross.
     */
    public void jsoncross(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                AppDetail appDetail = new AppDetail();
                String appname = obj.getString("AppName");
                String packageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promobanner = obj.getString("PromoBanner");
                appDetail.setAppname(appname);
                appDetail.setPackageName(packageName);
                appDetail.setThumbnailUrl(logo);
                appDetail.setBannerurl(promobanner);
                Comman.cross.add(appDetail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void jsonhot(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                AppDetail appDetail = new AppDetail();
                String appname = obj.getString("AppName");
                String packageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promobanner = obj.getString("PromoBanner");
                appDetail.setAppname(appname);
                appDetail.setPackageName(packageName);
                appDetail.setThumbnailUrl(logo);
                appDetail.setBannerurl(promobanner);
                Comman.hotlink.add(appDetail);
                // The package name of the first hotlink is kept in Comman.click.
                if (i == 0) {
                    Comman.click = packageName;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as jsoncross, filling Comman.acwise, which SkipActivity later shuffles.
     */
    public void jsonacc(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                AppDetail appDetail = new AppDetail();
                String appname = obj.getString("AppName");
                String packageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promobanner = obj.getString("PromoBanner");
                appDetail.setAppname(appname);
                appDetail.setPackageName(packageName);
                appDetail.setThumbnailUrl(logo);
                appDetail.setBannerurl(promobanner);
                Comman.acwise.add(appDetail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void callhome() {
        // Logged when the timer is scheduled, before the Volley response can arrive, so this shows
        // what an earlier run left or 0.
        Log.e("Size", "" + Comman.appDetailList.size());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Decided when the timer fires, not when it is scheduled. If the Volley response
                // came within the six seconds with at least one entry, SkipActivity opens.
                // Otherwise HomeActivity opens, even if the response arrives later.
                if (Comman.appDetailList.size() > 0) {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                }
                // Finishing removes the splash from the back stack, so back on the next screen
                // does not return here.
                finish();
            }
        }, 6000);
    }
}
