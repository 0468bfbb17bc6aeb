package com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preferences file. Every value is a String, and a key that was never set reads
 * back as "".
 */
public class AppPreferances {
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /* isFirstTimeLoading*/
    public String isFirstTimeLoading = "isFirstTimeLoading";

    /**
     * These field values are the stored key names. Renaming them orphans values already saved on
     * devices.
     */
    public String MainFlag = "MainFlag";
    public String DistFlag = "DistFlag";
    public String SubDistFlag = "SubDistFlag";


    public AppPreferances(Context mContext) {
        appSharedPref = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // One editor is kept and reused. Each setter calls commit(), which writes to disk
        // synchronously before returning.
        this.prefEditor = appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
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


}
