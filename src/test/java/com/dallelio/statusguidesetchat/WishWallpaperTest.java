/*
 * Tests the wallpaper screen, which shows a category's wallpapers in a pager with the name in each
 * page's second text view. The text button offers new text or a stored thought picked through
 * ThoughtsListActivity, and the other buttons set colour, size and photo, share, or download the
 * page's image and set it as the wallpaper. Each test loads offline or online data before opening
 * the screen. WallpaperShadow stands in for WallpaperManager, so the bitmap the screen sets can be
 * checked.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.dallelio.statusguidesetchat.DalleLio_Activities.ThoughtsListActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishWallpaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Wallpapers; new or picked text, colour, size, photo, share; set as wallpaper online. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WishWallpaperTest.WallpaperShadow.class)
public class WishWallpaperTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks, so
     * WallpaperManager can't even load with it; this one keeps the bitmap set.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * This is static because the shadow instance is created by Robolectric and is not
         * reachable from the test. The last bitmap set stays here for the assertion.
         */
        static Bitmap wallpaper;

        /**
         * It replaces WallpaperManager.setBitmap, keeping the bitmap instead of changing a
         * wallpaper.
         */
        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    @Rule
    public final StandIn standIn = new StandIn();

    private static WishWallpaperActivity open() {
        return open("1");
    }

    private static WishWallpaperActivity open(String category) {
        // cid "4" must be passed on unchanged to the thought picker. The picking test checks this.
        Intent intent = new Intent().putExtra("id", category).putExtra("cid", "4").putExtra("text1", "Asha");
        return Robolectric.buildActivity(WishWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void offlineWallpaperTakesTextsColourSizePhotoAndShares() throws Exception {
        WishCategoriesTest.loadOffline();
        WishWallpaperActivity walls = open();
        assertEquals(2, walls.vpager.getAdapter().getCount());
        assertEquals("Asha", walls.textViews[1].getText().toString());

        walls.findViewById(R.id.textbtn).performClick();
        // The text button opens a choice dialog. "addnew" takes typed text, and "addexiciting"
        // opens the list of stored thoughts.
        ShadowDialog.getLatestDialog().findViewById(R.id.addnew).performClick();
        Editing.addText("Sweet dreams");
        assertEquals("Sweet dreams", walls.textViews[0].getText().toString());

        walls.findViewById(R.id.textbtn).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.addexiciting).performClick();
        // The pick is started for a result with request code 101. Handing back a result with that
        // code and a "seltext" extra is what puts the chosen text onto page 0.
        ShadowActivity.IntentForResult pick = shadowOf(walls).getNextStartedActivityForResult();
        assertEquals(ThoughtsListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(101, pick.requestCode);
        assertEquals("4", pick.intent.getStringExtra("cid"));
        shadowOf(walls).receiveResult(pick.intent, 101, new Intent().putExtra("seltext", "Good night, sleep well."));
        assertEquals("Good night, sleep well.", walls.textViews[0].getText().toString());

        Editing.colourAndSize(walls, R.id.colorbtn, walls.textViews[0]);
        // The camera button goes through the cropper's chooser and crop screen and ends with the
        // cropped picture in page 0's image view.
        Editing.cropInto(walls, R.id.cam, walls.imageviews[0], 0.5);
        Editing.share(walls, R.id.send);
    }

    @Test
    public void onlineWallpaperIsDownloadedAndSet() throws Exception {
        WishCategoriesTest.loadOnline();
        WishWallpaperActivity walls = open();
        assertEquals(2, walls.vpager.getAdapter().getCount());
        // The test moves to page 1, so the downloaded image is expected under external storage in
        // a folder named after the app, as wall2.png.
        walls.vpager.setCurrentItem(1);
        Editing.forgetFileProviderRoots();
        walls.findViewById(R.id.wallbtn).performClick();
        // Downloading and setting finish after the click returns, so the test polls until the
        // success toast appears.
        Screens.waitFor(() -> "Wallpaper Set Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wallpaper Set Successfully.", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), walls.getString(R.string.app_name) + "/wall2.png");
        // A non-empty file shows the image bytes were written before the wallpaper was set.
        assertTrue(saved.length() > 0);
        assertNotNull(WallpaperShadow.wallpaper);
    }

    @Test
    public void withoutAServerImageTheWallpaperIsNotSet() throws Exception {
        WishCategoriesTest.loadOnline();
        WishWallpaperActivity walls = open();
        // Page 0's record is pointed at an image URL that the test expects the server to have no
        // file for. The download then fails, and the screen must report that the wallpaper was not
        // set.
        walls.walldata.get(0).setImage("http://data.example/wishes/img/gone.png");
        Editing.forgetFileProviderRoots();
        walls.findViewById(R.id.wallbtn).performClick();
        Screens.waitFor(() -> "Wallpaper Not Set.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wallpaper Not Set.", ShadowToast.getTextOfLatestToast());

        WishCategoriesTest.loadOffline();
        open().findViewById(R.id.wallbtn).performClick();
        // In offline data the click first shows "Please Wait..". The failure toast only follows
        // later, which is why the test waits.
        assertEquals("Please Wait..", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> "Wallpaper Not Set.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wallpaper Not Set.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoWallpaperOfTheCategoryTheButtonsDoNothing() {
        WishCategoriesTest.loadOffline();
        // Category "3" has no wallpapers offline. With no page, each of the five buttons must do
        // nothing.
        Editing.buttonsRestWithNoPage(open("3"), R.id.send, R.id.textbtn, R.id.colorbtn, R.id.wallbtn, R.id.cam);
    }
}
