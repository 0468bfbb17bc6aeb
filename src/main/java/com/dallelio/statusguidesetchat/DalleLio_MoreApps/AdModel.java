/*
 * Maps ad configuration from JSON onto nineteen fields with Gson: one Integer count and eighteen
 * strings. Several JSON keys contain spaces, which a Java field name cannot, so @SerializedName
 * carries the exact key, and absent keys leave fields null. Six fields, CF through FB BANNER, have
 * getters but no setters; Gson still fills them by reflection, so only code that builds an AdModel
 * by hand cannot set them.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {


    /**
     * Gson turns a JSON boolean or number under a string-typed key like this one into its text
     * form, so true arrives as "true".
     */
    @SerializedName("STARTAPP")
    @Expose
    private String sTARTAPP;
    /**
     * Boxed Integer, so an absent key gives null rather than 0, and unboxing that null into an int
     * throws NullPointerException; a non-numeric string value makes Gson fail the whole parse.
     */
    @SerializedName("CNT_INTERSTITIAL")
    @Expose
    private Integer cNTINTERSTITIAL;

    @SerializedName("NATIVE_RECTANGLE_Priority")
    @Expose
    private String nATIVERECTANGLEPriority;
    /**
     * Unlike the spaced keys below, this one uses underscores and is the same text as the
     * AM_FB_Priority key AppPreferances stores under.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    /**
     * Keys from here on contain spaces and must match the JSON exactly, spaces and case included;
     * "AM_APP_ID" would not fill this field.
     */
    @SerializedName("AM APP ID")
    @Expose
    private String aMAPPID;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fBNATIVEBANNER;
    @SerializedName("FB NATIVE")
    @Expose
    private String fBNATIVE;

    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    @SerializedName("FB BANNER")
    @Expose
    private String fBBANNER;

    /**
     * This key mixes case and spaces; Gson compares keys exactly, so "FB REWARD VIDEO" would leave
     * the field null.
     */
    @SerializedName("FB Reward Video")
    @Expose
    private String fBRewardVideo;

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public Integer getCNTINTERSTITIAL() {
        return cNTINTERSTITIAL;
    }

    public void setCNTINTERSTITIAL(Integer cNTINTERSTITIAL) {
        this.cNTINTERSTITIAL = cNTINTERSTITIAL;
    }

    public String getNATIVERECTANGLEPriority() {
        return nATIVERECTANGLEPriority;
    }

    public void setNATIVERECTANGLEPriority(String nATIVERECTANGLEPriority) {
        this.nATIVERECTANGLEPriority = nATIVERECTANGLEPriority;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }


}
