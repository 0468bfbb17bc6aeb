/*
 * Holds one video ad entry as Gson maps it from JSON. Each private field is filled from the key
 * named in its SerializedName, and the getters and setters read and write those fields. Expose
 * matters only to a Gson built to require it. A key missing from the JSON leaves its field null,
 * so every getter may return null.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the SDK server's "video_ads" list. Every value arrives as a string.
 */
public class VideoAd {

    /**
     * The JSON keys are case-sensitive and capitalised, unlike the field names, so a renamed field
     * keeps working only while its SerializedName stays the same.
     */
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppLogo")
    @Expose
    private String appLogo;
    @SerializedName("AppDescription")
    @Expose
    private String appDescription;
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    /**
     * A time held as a string. A caller must parse it and handle null or text that is not a
     * number.
     */
    @SerializedName("VideoSkipTime")
    @Expose
    private String videoSkipTime;
    /**
     * A link kept as plain text; nothing here checks that it is a valid address.
     */
    @SerializedName("AppDownloadLink")
    @Expose
    private String appDownloadLink;
    /**
     * A ratio held as text, in whatever form the server sends. A caller must parse it before using
     * it in layout sums.
     */
    @SerializedName("VideoRatio")
    @Expose
    private String videoRatio;
    /**
     * The rating is text as well. Converting it to a number, and handling a failed conversion, is
     * left to the caller.
     */
    @SerializedName("AppRating")
    @Expose
    private String appRating;
    @SerializedName("ReviewUser")
    @Expose
    private String reviewUser;
    /**
     * The download count is kept as sent, so it may be a formatted string rather than a plain
     * number.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
