/*
 * STAND-IN for the app's ad layer (banner and native ads), which talks to ad networks that are not
 * rebuilt here. The containers the screens hand in are left empty: no ad is shown.
 */
package com.dallelio.statusguidesetchat.AdsCode;

import android.app.Activity;
import android.widget.RelativeLayout;

public class CommonAds {

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout bannerLayout) {
    }

    public static void BannerAds(Activity activity, RelativeLayout bannerContainer) {
    }

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout banner) {
    }
}
