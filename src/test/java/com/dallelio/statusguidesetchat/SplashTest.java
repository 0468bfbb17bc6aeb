/*
 * Runs the splash screen against the server that StandIn starts, and checks the static lists in
 * Comman and AllAdsKeyPlace, the saved ad preferences and which screen opens after the delay.
 * Network answers arrive on other threads, so the tests first poll with Screens.waitFor or
 * Screens.run while the main looper turns. Only then do they advance the looper's clock by six
 * seconds to fire the delayed navigation. The lists are cleared before each test, so counts left
 * by an earlier test cannot end a wait early.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dallelio.statusguidesetchat.AdsCode.AllAdsKeyPlace;
import com.dallelio.statusguidesetchat.DalleLio_Activities.HomeActivity;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.Comman;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.SkipActivity;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash loads the SDK server's apps and ad settings, then moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * A fresh server is started before each test and stopped after it, so stopping it inside a
     * test affects only that test.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void noAppsYet() {
        Comman.appDetailList.clear();
        Comman.cross.clear();
        Comman.hotlink.clear();
        Comman.acwise.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    private String openedAfterSixSeconds(Activity splash) {
        // Six seconds of looper time must cover the splash delay; the started intent is then taken
        // from the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loadsAppsAndAdSettingsThenOpensSkip() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Waits until six apps and one video ad have arrived, for at most 10 seconds. If they
        // never arrive, the wait simply ends and the assertions below fail.
        Screens.waitFor(() -> Comman.appDetailList.size() == 6 && AllAdsKeyPlace.videoAds.size() == 1);

        assertEquals("1", Comman.flag);
        assertEquals(2, Comman.cross.size());
        assertEquals("Sky Weather", Comman.hotlink.get(0).getAppname());
        assertEquals("com.example.app3", Comman.click);
        assertEquals(2, Comman.acwise.size());
        assertEquals("http://sdk.example/more", Comman.CURL);
        assertEquals("Tiny Puzzles", AllAdsKeyPlace.videoAds.get(0).getAppName());
        assertEquals("5", AllAdsKeyPlace.videoAds.get(0).getVideoSkipTime());
        // The ad settings are expected in the private preferences file named USER PREFS, one
        // string per key.
        SharedPreferences prefs = splash.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        assertEquals("1", prefs.getString("Ads_On_Off", null));
        assertEquals("am-app-test", prefs.getString("AM_AppID", null));
        assertEquals("am-beta-test", prefs.getString("AM_BETA", null));
        assertEquals("fb-rectangle-test", prefs.getString("FB_RECT_BIG_HOME", null));

        assertEquals(SkipActivity.class.getName(), openedAfterSixSeconds(splash));
    }

    @Test
    public void opensHomeWhenTheServerCannotBeReached() throws Exception {
        // With the server stopped before the splash opens, every request fails. One second of real
        // time lets the failure come back before the test checks that no app was added.
        standIn.server.stop();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Screens.run(1);
        assertEquals(0, Comman.appDetailList.size());
        assertEquals(HomeActivity.class.getName(), openedAfterSixSeconds(splash));
    }

    @Test
    public void backDuringTheSplashOpensNoScreenLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity destroyed before the delay runs out. The six idle
        // seconds then let any pending step run, and no intent may have been started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
