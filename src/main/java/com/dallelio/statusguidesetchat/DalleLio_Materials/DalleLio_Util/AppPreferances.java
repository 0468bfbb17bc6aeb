/*
 * Persists app flags and ad settings as strings in one private SharedPreferences file named by
 * USER_PREFS. The constructor opens the file and creates a single editor that every setter reuses.
 * Each setter puts one value under the key held in the matching field and commits at once, so the
 * value is on disk when the call returns. Getters read straight from the preferences and return an
 * empty string for a key never written.
 */
package com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferances {
    /**
     * Instances built with this name in one process share the same preferences object, so a value
     * written through one instance is read by any other.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * Shared by all setters; because each setter commits right after its put, no change stays
     * pending in it between calls.
     */
    public SharedPreferences.Editor prefEditor;

    /* isFirstTimeLoading*/
    public String isFirstTimeLoading = "isFirstTimeLoading";

    /**
     * Each key string equals its own field name, so setMainFlag("1") stores "1" under "MainFlag";
     * changing a key string leaves earlier saved values under the old key.
     */
    public String MainFlag = "MainFlag";
    public String DistFlag = "DistFlag";
    public String SubDistFlag = "SubDistFlag";

    /* Ad settings that SplashActivity stores from the SDK server */
    public String Ads_On_Off = "Ads_On_Off";
    public String AM_FB_Priority = "AM_FB_Priority";
    public String AM_AppID = "AM_AppID";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_BETA = "AM_BETA";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public String FB_AppID = "FB_AppID";
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";


    /**
     * MODE_PRIVATE keeps the file readable by this app alone.
     */
    public AppPreferances(Context mContext) {
        appSharedPref = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        // Falls back to "" when nothing was stored, so an unset flag and one set to "" read the
        // same.
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        // The parameter shadows the key field, so this.isFirstTimeLoading is the key and the bare
        // name is the value; without this. the value would be stored under a key equal to itself.
        // commit() writes synchronously and its boolean result is dropped.
        prefEditor.putString(this.isFirstTimeLoading, isFirstTimeLoading).commit();
    }

    public String getMainFlag() {
        return appSharedPref.getString(MainFlag, "");
    }

    public void setMainFlag(String MainFlag) {
        prefEditor.putString(this.MainFlag, MainFlag).commit();
    }

    public String getDistFlag() {
        return appSharedPref.getString(DistFlag, "");
    }

    public void setDistFlag(String DistFlag) {
        prefEditor.putString(this.DistFlag, DistFlag).commit();
    }

    public String getSubDistFlag() {
        return appSharedPref.getString(SubDistFlag, "");
    }

    public void setSubDistFlag(String SubDistFlag) {
        prefEditor.putString(this.SubDistFlag, SubDistFlag).commit();
    }


    /**
     * The ad setters have no getters here, so reading these values back needs
     * appSharedPref.getString with the same key field.
     */
    public void setAds_On_Off(String Ads_On_Off) {
        prefEditor.putString(this.Ads_On_Off, Ads_On_Off).commit();
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }

    public void setAM_AppID(String AM_AppID) {
        prefEditor.putString(this.AM_AppID, AM_AppID).commit();
    }

    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        prefEditor.putString(this.AM_INTERTITIAL, AM_INTERTITIAL).commit();
    }

    public void setAM_BETA(String AM_BETA) {
        prefEditor.putString(this.AM_BETA, AM_BETA).commit();
    }

    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM_NATIVE_BIG_HOME, AM_NATIVE_BIG_HOME).commit();
    }

    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        prefEditor.putString(this.AM_RECT_BIG_HOME, AM_RECT_BIG_HOME).commit();
    }

    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        prefEditor.putString(this.AM_Adaptive_Banner, AM_Adaptive_Banner).commit();
    }

    public void setFB_AppID(String FB_AppID) {
        prefEditor.putString(this.FB_AppID, FB_AppID).commit();
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }

    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME).commit();
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME, FB_Native_Banner_HOME).commit();
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME, FB_RECT_BIG_HOME).commit();
    }

    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        prefEditor.putString(this.FB_BANNER_HOME, FB_BANNER_HOME).commit();
    }

}
