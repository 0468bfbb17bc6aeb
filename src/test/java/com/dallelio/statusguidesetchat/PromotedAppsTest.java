/*
 * Checks the skip, more-apps and exit screens against app lists held in static fields of Comman,
 * which those screens read. Each test starts from the same seeded lists, so whatever an earlier
 * test did to them does not carry over. Install and download buttons must open the Play Store
 * details page for the row's package. Navigation is checked by draining the shadow activity's
 * queue of started intents one intent at a time.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.DalleLio_Activities.HomeActivity;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.AppDetail;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.Comman;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.ExitActivity;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.MoreAppsActivity;
import com.dallelio.statusguidesetchat.DalleLio_MoreApps.SkipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

/** The promoted apps the splash brought, on the skip, more-apps and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class PromotedAppsTest {

    /**
     * The lists are static and outlive each test, so they are cleared before being seeded again.
     * cross and hotlink reuse objects from appDetailList, while acwise holds an app that appears
     * in no other list.
     */
    @Before
    public void appsFromTheSplash() {
        Comman.appDetailList.clear();
        Comman.cross.clear();
        Comman.hotlink.clear();
        Comman.acwise.clear();
        Comman.appDetailList.add(new AppDetail("Photo Notes", null, "com.example.app1", null));
        Comman.appDetailList.add(new AppDetail("Sky Weather", null, "com.example.app3", null));
        Comman.cross.add(Comman.appDetailList.get(0));
        Comman.hotlink.add(Comman.appDetailList.get(1));
        Comman.acwise.add(new AppDetail("Tiny Puzzles", null, "com.example.app5", null));
    }

    /**
     * Only a row that is already laid out has a view holder; for any other row this throws a
     * NullPointerException instead of returning null.
     */
    private static View row(Activity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.appname)).getText().toString();
    }

    /**
     * Consumes the next started intent, so it must be called right after the click that should
     * open the store. The expected URL is the Play details address with the package as the id
     * parameter.
     */
    private static void assertStorePage(Activity screen, String packageName) {
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + packageName, store.getDataString());
    }

    private static String opened(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void skipListsTheAppsAndMovesOn() {
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);
        // The skip screen shows two RecyclerViews: moreappdata is expected to have the first app
        // at position 0, and moreappdata1 the second app at position 1.
        assertEquals("Photo Notes", name(row(skip, R.id.moreappdata, 0)));
        assertEquals("Sky Weather", name(row(skip, R.id.moreappdata1, 1)));
        row(skip, R.id.moreappdata1, 1).findViewById(R.id.install).performClick();
        assertStorePage(skip, "com.example.app3");

        skip.findViewById(R.id.skip).performClick();
        assertEquals(HomeActivity.class.getName(), opened(skip));
        skip.findViewById(R.id.more).performClick();
        assertEquals(MoreAppsActivity.class.getName(), opened(skip));
        // With apps present, back opens the exit screen instead of closing; compare
        // skipBackWithNoAppsClosesTheApp.
        skip.onBackPressed();
        assertEquals(ExitActivity.class.getName(), opened(skip));
    }

    @Test
    public void moreAppsListsWhatSkipGathered() {
        Robolectric.setupActivity(SkipActivity.class);
        MoreAppsActivity more = Robolectric.setupActivity(MoreAppsActivity.class);
        // The count of 3 is the two apps of appDetailList plus the single acwise app, which sits
        // last at position 2. The skip screen is set up first so that whatever it gathers is in
        // place.
        assertEquals(3, ((RecyclerView) more.findViewById(R.id.rvMoreApps)).getAdapter().getItemCount());
        assertEquals("Tiny Puzzles", name(row(more, R.id.rvMoreApps, 2)));
        row(more, R.id.rvMoreApps, 2).findViewById(R.id.download).performClick();
        assertStorePage(more, "com.example.app5");
    }

    @Test
    public void exitListsTheAppsAndYesClosesTheApp() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        assertEquals("Sky Weather", name(row(exit, R.id.rvExit, 1)));
        exit.findViewById(R.id.yes).performClick();
        // isFinishing becomes true once finish() has been called, so this checks that Yes closes
        // the screen.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void skipBackWithNoAppsClosesTheApp() {
        // Emptying only appDetailList is enough for back to close the screen directly, with no
        // next screen started.
        Comman.appDetailList.clear();
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);
        skip.onBackPressed();
        assertTrue(skip.isFinishing());
        assertEquals(null, shadowOf(skip).getNextStartedActivity());
    }

    @Test
    public void aClosedMoreAppsScreenIsFreed() throws Exception {
        Robolectric.setupActivity(SkipActivity.class);
        ActivityController<MoreAppsActivity> more = Robolectric.buildActivity(MoreAppsActivity.class).setup();
        // A weak reference does not keep the activity alive, so it is cleared only once nothing
        // else holds the destroyed screen.
        WeakReference<MoreAppsActivity> closed = new WeakReference<>(more.get());
        more.pause().stop().destroy();
        more = null;
        // System.gc is only a request, so the loop retries up to 20 times with 50 ms pauses, about
        // one second in all, before the assertion.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());
    }
}
