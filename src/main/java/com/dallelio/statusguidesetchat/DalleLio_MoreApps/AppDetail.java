/*
 * Holds an app's name, thumbnail URL, package name and banner URL as private strings, set through
 * the four-argument constructor or one setter at a time.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

public class AppDetail {

    private String Appname;

    public AppDetail() {
    }

    /**
     * Arguments run name, thumbnail, package, banner; all are String, so swapping the two URLs
     * compiles silently and puts each in the other's field.
     */
    public AppDetail(String appname,String thumbnailUrl, String packageName,String bannerurl) {
        Appname=appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = packageName;
        this.bannerurl=bannerurl;
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String appname) {
        Appname = appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    private String bannerurl;
    private String thumbnailUrl;
    private String PackageName;



}
