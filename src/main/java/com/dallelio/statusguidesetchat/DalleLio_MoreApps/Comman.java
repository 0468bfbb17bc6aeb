package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import java.util.ArrayList;

/**
 * Process-wide holder of what SplashActivity receives from the SDK server. The lists start empty
 * and are emptied and refilled by each answer, so the screens that read them never see null.
 */
public class Comman {
    public static String flag;
    public static String click;
    public static String CF;
    public static String CURL;

    public static ArrayList<AppDetail> appDetailList = new ArrayList<>();
    public static ArrayList<AppDetail> cross = new ArrayList<>();
    public static ArrayList<AppDetail> hotlink = new ArrayList<>();
    public static ArrayList<AppDetail> acwise = new ArrayList<>();
    // cross, hotlink and acwise together, rebuilt by SkipActivity and listed by MoreAppsActivity
    public static ArrayList<AppDetail> main = new ArrayList<>();

    public static ArrayList<AllHotAppDataBens> sdkAdData = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> crossPlatformData = new ArrayList<>();
}
