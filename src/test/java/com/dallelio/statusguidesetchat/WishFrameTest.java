/*
 * Opens the frame screen for a category and checks its pager, the image view it keeps for each
 * frame, cropping a photo into the current frame, and sharing. Like the card tests, it needs
 * ConfigUtills filled by WishCategoriesTest.loadOffline or loadOnline before open. The permission
 * test calls onActivityResult and onRequestPermissionsResult directly, as the framework would
 * after the chooser and after the permission prompt.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dallelio.statusguidesetchat.DalleLio_Activities.WishFrameActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The category's frames; a cropped photo in the current frame; share. */
@RunWith(RobolectricTestRunner.class)
public class WishFrameTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static WishFrameActivity open() {
        return open("1");
    }

    private static WishFrameActivity open(String category) {
        // cid "3" is the value the menu's frame tile sends.
        Intent intent = new Intent().putExtra("id", category).putExtra("cid", "3").putExtra("text1", "Asha");
        return Robolectric.buildActivity(WishFrameActivity.class, intent).setup().get();
    }

    @Test
    public void offlineFrameTakesACroppedPhotoAndShares() throws Exception {
        WishCategoriesTest.loadOffline();
        WishFrameActivity frames = open();
        assertEquals(2, frames.framePager.getAdapter().getCount());
        // Frame 1 is made current so that the crop is expected in frameImageViews[1], not in the
        // first frame.
        frames.framePager.setCurrentItem(1);
        Editing.cropInto(frames, R.id.addImg, frames.frameImageViews[1], 0.9);
        Editing.share(frames, R.id.send);
    }

    @Test
    public void onlineFramesAreTheCategorysServerFrames() throws Exception {
        WishCategoriesTest.loadOnline();
        WishFrameActivity frames = open();
        assertEquals(2, frames.framePager.getAdapter().getCount());
        // One view is kept per page, and the second must be the layout's ivPicture view.
        assertEquals(R.id.ivPicture, frames.frameImageViews[1].getId());
    }

    @Test
    public void unreadablePictureWaitsForThePermissionAndCancelsWithoutIt() {
        WishCategoriesTest.loadOffline();
        WishFrameActivity frames = open();
        // The picked file is never written, so it cannot be read, and the screen is expected to
        // ask for read storage permission instead of cropping.
        Intent picked = new Intent().setData(Uri.fromFile(new File(frames.getCacheDir(), "gone.png")));
        frames.onActivityResult(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK, picked);
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(frames).getLastRequestedPermission().requestedPermissions[0]);

        // The permission is denied, so the screen must give up with a toast instead of asking
        // again.
        frames.onRequestPermissionsResult(0, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Cancelling, required permissions are not granted", ShadowToast.getTextOfLatestToast());
        // Only the permission request went out, no crop screen.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(frames).getNextStartedActivityForResult()) != null; ) {
            // The loop drains the queue of intents started for a result and stops when it is
            // empty.
            assertEquals(0, started.requestCode);
        }
    }

    @Test
    public void withNoFrameOfTheCategoryTheButtonsDoNothing() {
        WishCategoriesTest.loadOffline();
        // Offline, category 3 has no frame, so send and addImg must do nothing.
        Editing.buttonsRestWithNoPage(open("3"), R.id.send, R.id.addImg);
    }
}
