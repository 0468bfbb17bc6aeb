package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dallelio.statusguidesetchat.DalleLio_Activities.WishFrameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J12: the category's frames; a cropped photo in the current frame; share. */
@RunWith(RobolectricTestRunner.class)
public class WishFrameTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static WishFrameActivity open() {
        Intent intent = new Intent().putExtra("id", "1").putExtra("cid", "3").putExtra("text1", "Asha");
        return Robolectric.buildActivity(WishFrameActivity.class, intent).setup().get();
    }

    @Test
    public void offlineFrameTakesACroppedPhotoAndShares() throws Exception {
        WishCategoriesTest.loadOffline();
        WishFrameActivity frames = open();
        assertEquals(2, frames.framePager.getAdapter().getCount());
        frames.framePager.setCurrentItem(1);
        Editing.cropInto(frames, R.id.addImg, frames.frameImageViews[1], 0.9);
        Editing.share(frames, R.id.send);
    }

    @Test
    public void onlineFramesAreTheCategorysServerFrames() throws Exception {
        WishCategoriesTest.loadOnline();
        WishFrameActivity frames = open();
        assertEquals(2, frames.framePager.getAdapter().getCount());
        assertEquals(R.id.ivPicture, frames.frameImageViews[1].getId());
    }
}
