/*
 * Gson model for the top-level response that SplashActivity receives through Retrofit. Each field
 * maps one JSON key through @SerializedName, and @Expose includes it when Gson is set to require
 * that annotation. A key that is missing from the response leaves its field null. SplashActivity
 * null-checks the four lists before looping over them.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SdkMainModel {
    /**
     * The raw string is stored as it is through AppPreferances.setAds_On_Off.
     */
    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp> accountwiseApp = null;
    /**
     * Same JSON key that the Volley request in SplashActivity reads as "Cross_platform_data".
     */
    @SerializedName("Cross_platform_data")
    @Expose
    private List<AllHotAppDataBens> crossPlatformData = null;
    /**
     * Holds the ad unit IDs and settings that SplashActivity copies into AppPreferances one by
     * one.
     */
    @SerializedName("json_data")
    @Expose
    private AdModel jsonData;
    /**
     * Each entry is copied field by field into AllAdsKeyPlace.videoAds.
     */
    @SerializedName("video_ads")
    @Expose
    private List<VideoAd> videoAds = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<AllHotAppDataBens> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<AllHotAppDataBens> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public AdModel getJsonData() {
        return jsonData;
    }

    public void setJsonData(AdModel jsonData) {
        this.jsonData = jsonData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }
}
