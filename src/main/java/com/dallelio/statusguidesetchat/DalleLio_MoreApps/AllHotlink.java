/*
 * Maps one app record from a JSON response onto thirteen private string fields through Gson, with
 * the same keys as AccountwiseApp. The annotation value, not the field name, decides which JSON
 * key fills a field, and keys are compared case-sensitively; a key absent from the JSON leaves its
 * field null. The accessors do nothing beyond reading or writing the field.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllHotlink {

    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    /**
     * Ids are strings, so "12" and "012" count as different values and numeric order needs parsing
     * first.
     */
    @SerializedName("AId")
    @Expose
    private String aId;
    /**
     * A numeric JSON value such as 5000 is accepted and stored as the string "5000".
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    @SerializedName("Logo")
    @Expose
    private String logo;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * ssbanner is the only lowercase key here; writing it as "Ssbanner" would stop the match.
     */
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("Icon")
    @Expose
    private String icon;

    @SerializedName("TId")
    @Expose
    private String tId;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }


}
