/*
 * Clicks each of the menu's four tiles in turn. Each must start its own screen, pass on the
 * category id and name unchanged, and add a cid string from "1" to "4" in tile order.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallelio.statusguidesetchat.DalleLio_Activities.WishCardActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishFrameActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMenusActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMessageActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wish menu's four tiles. */
@RunWith(RobolectricTestRunner.class)
public class WishMenuTest {

    @Test
    public void eachTileOpensItsScreenWithCategoryNameAndStringCid() {
        Intent intent = new Intent().putExtra("id", "2").putExtra("text1", "Asha");
        WishMenusActivity menu = Robolectric.buildActivity(WishMenusActivity.class, intent).setup().get();
        // The two arrays pair by index: tile i opens screens[i] with cid i + 1 as a string, so
        // ivframe, at index 2, sends "3".
        int[] tiles = {R.id.ivcard, R.id.ivmesg, R.id.ivframe, R.id.ivwallaper};
        Class<?>[] screens = {WishCardActivity.class, WishMessageActivity.class, WishFrameActivity.class, WishWallpaperActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("2", opened.getStringExtra("id"));
            assertEquals("Asha", opened.getStringExtra("text1"));
            // getStringExtra returns null for an int extra, so this also checks that cid is sent
            // as a String.
            assertEquals(String.valueOf(i + 1), opened.getStringExtra("cid"));
        }
    }
}
