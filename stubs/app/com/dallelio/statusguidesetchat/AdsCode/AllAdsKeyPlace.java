/*
 * STAND-IN for the app's ad layer (interstitial ads), which talks to ad networks that are not
 * rebuilt here. Every call the screens make is accepted and shows no ad; videoAds only keeps the
 * video ads SplashActivity copies from the SDK server.
 */
package com.dallelio.statusguidesetchat.AdsCode;

import android.app.Activity;

import com.dallelio.statusguidesetchat.DalleLio_MoreApps.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
    }
}
