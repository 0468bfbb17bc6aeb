/*
 * Covers the category screen online, offline and with the server down, and the message list it
 * leads to. The screens share state through static fields of ConfigUtills (islive, imgmain, mainn
 * and offdata). The card and frame tests therefore reuse loadOffline and loadOnline to prepare
 * that state. Offline is simulated by setting the shadow ConnectivityManager's active network to
 * null. Online tests wait for answers from other threads with Screens.waitFor.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dallelio.statusguidesetchat.DalleLio_Activities.ThoughtsListActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMasterActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMenusActivity;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wish categories, online and bundled, and the message list to pick from. */
@RunWith(RobolectricTestRunner.class)
public class WishCategoriesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    static void offline() {
        // With the active network set to null, getActiveNetworkInfo returns null; the offline
        // tests expect the screens to treat that as no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Opens the category screen offline, which puts the bundled entries in ConfigUtills.offdata. */
    static WishMasterActivity loadOffline() {
        offline();
        return Robolectric.setupActivity(WishMasterActivity.class);
    }

    /** Opens the category screen online and waits for both of its requests to answer. */
    static WishMasterActivity loadOnline() throws InterruptedException {
        // Resetting the three statics means the wait below can only end on values set by this
        // run's requests, not on ones left by an earlier test.
        ConfigUtills.islive = false;
        ConfigUtills.imgmain = null;
        ConfigUtills.mainn = null;
        WishMasterActivity master = Robolectric.setupActivity(WishMasterActivity.class);
        // Both requests and the adapter must be in place. They answer on other threads, so the
        // main looper is run between checks.
        Screens.waitFor(() -> ConfigUtills.imgmain != null && ConfigUtills.mainn != null && master.listView.getAdapter() != null);
        return master;
    }

    private static void assertBundledBanners(WishMasterActivity master) {
        // Six bundled categories are expected, the last of them with id "6".
        assertEquals(6, master.listView.getAdapter().getCount());
        assertEquals("6", master.wishItems.get(5).getId());
    }

    @Test
    public void onlineListsTheServersCategoriesAndOpensTheMenuWithTheName() throws Exception {
        WishMasterActivity master = loadOnline();
        assertTrue(ConfigUtills.islive);
        assertEquals(2, master.listView.getAdapter().getCount());
        assertEquals("http://data.example/wishes/img/cat2.png", master.wishItems.get(1).getImage());
        assertEquals("http://data.example/wishes/img/back1.png", ConfigUtills.mainn.get(0).getBackimg());
        assertEquals(10, ConfigUtills.imgmain.size());

        // Clicking a category shows a name dialog, and the spaces around the entered name are
        // expected to be trimmed before it is sent as text1.
        shadowOf(master.listView).performItemClick(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext)).setText("  Asha ");
        ShadowDialog.getLatestDialog().findViewById(R.id.enter).performClick();
        Intent menu = shadowOf(master).getNextStartedActivity();
        assertEquals(WishMenusActivity.class.getName(), menu.getComponent().getClassName());
        // Row 1 maps to id "2" here, just as bundled row 0 maps to "1" in the fallback test.
        assertEquals("2", menu.getStringExtra("id"));
        assertEquals("Asha", menu.getStringExtra("text1"));
    }

    @Test
    public void offlineListsTheBundledBanners() {
        WishMasterActivity master = loadOffline();
        assertBundledBanners(master);
        assertEquals("NO INTERNET", ShadowToast.getTextOfLatestToast());
        // Sixteen bundled entries are expected in offdata after the offline load.
        assertEquals(16, ConfigUtills.offdata.size());
    }

    @Test
    public void serverErrorFallsBackToTheBundledBanners() throws Exception {
        // The server is stopped while islive is true, so the request fails; islive must then drop
        // to false and the bundled list must be shown.
        standIn.server.stop();
        ConfigUtills.islive = true;
        WishMasterActivity master = Robolectric.setupActivity(WishMasterActivity.class);
        Screens.waitFor(() -> master.listView.getAdapter() != null);
        assertBundledBanners(master);
        assertFalse(ConfigUtills.islive);
        shadowOf(master.listView).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.enter).performClick();
        // Pressing Enter with the name left empty still starts the menu, and bundled row 0 carries
        // id "1".
        assertEquals("1", shadowOf(master).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void messageListReturnsThePickedTextOnline() throws Exception {
        loadOnline();
        Intent intent = new Intent().putExtra("id", "1").putExtra("cid", "4");
        ThoughtsListActivity thoughts = Robolectric.buildActivity(ThoughtsListActivity.class, intent).setup().get();
        assertEquals(2, thoughts.listView.getAdapter().getCount());
        TextView second = (TextView) thoughts.listView.getAdapter().getView(1, null, thoughts.listView);
        assertEquals("Rise and shine, a new day is waiting for you.", second.getText().toString());

        shadowOf(thoughts.listView).performItemClick(1);
        // 101 is the result code the caller receives, with the picked line under seltext, and the
        // list then finishes.
        assertEquals(101, shadowOf(thoughts).getResultCode());
        assertEquals("Rise and shine, a new day is waiting for you.", shadowOf(thoughts).getResultIntent().getStringExtra("seltext"));
        assertTrue(thoughts.isFinishing());
    }

    @Test
    public void messageListOfflineOnlyTellsToConnect() {
        offline();
        ConfigUtills.islive = true;
        Intent intent = new Intent().putExtra("id", "1").putExtra("cid", "4");
        ThoughtsListActivity thoughts = Robolectric.buildActivity(ThoughtsListActivity.class, intent).setup().get();
        // With islive true but no network, no adapter is set at all, so getAdapter stays null.
        assertNull(thoughts.listView.getAdapter());
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
