/*
 * Tests the wish-message screen, which is opened with a category id, a cid and a name and shows
 * one pager page per message of that category. Each test first loads the offline or online wish
 * data through WishCategoriesTest and only then opens the activity, so the screen reads whichever
 * data was loaded last. The checks then go through the page's message text, the name field, added
 * text, colour and size, and sharing.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMessageActivity;
import com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_Util.ConfigUtills;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category's messages with the name; text, colour, size and share. */
@RunWith(RobolectricTestRunner.class)
public class WishMessageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static WishMessageActivity open() {
        return open("1");
    }

    private static WishMessageActivity open(String category) {
        // The screen is opened the way the category list opens it. "id" picks the category and
        // "text1" carries the name, which the tests expect in textViews[1] of each page.
        Intent intent = new Intent().putExtra("id", category).putExtra("cid", "2").putExtra("text1", "Asha");
        return Robolectric.buildActivity(WishMessageActivity.class, intent).setup().get();
    }

    private static String message(WishMessageActivity messages, int page) {
        // Each page's views live in the layouts array by page index, so page 1's message is read
        // from its own tvMessage rather than from the activity's content view.
        return ((TextView) messages.layouts[page].findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void offlineMessagesTakeTextColourSizeAndShare() throws Exception {
        WishCategoriesTest.loadOffline();
        WishMessageActivity messages = open();
        assertEquals(2, messages.viewPager.getAdapter().getCount());
        // Index 3 of the offline list is expected on page 1. The pager therefore shows the
        // category's records in list order.
        assertEquals(ConfigUtills.offdata.get(3).getText(), message(messages, 1));
        assertEquals("Asha", messages.textViews[1].getText().toString());

        // The text button asks for new text. Editing.addText enters it, and it must land in page
        // 0's first text view, the page in view.
        messages.findViewById(R.id.text).performClick();
        Editing.addText("From Ravi");
        assertEquals("From Ravi", messages.textViews[0].getText().toString());
        Editing.colourAndSize(messages, R.id.fab, messages.textViews[0]);
        Editing.share(messages, R.id.send);
    }

    @Test
    public void onlineMessagesStandOnTheCategorysBackground() throws Exception {
        WishCategoriesTest.loadOnline();
        WishMessageActivity messages = open();
        assertEquals(2, messages.viewPager.getAdapter().getCount());
        assertEquals("Rise and shine, a new day is waiting for you.", message(messages, 1));
        assertEquals("Asha", messages.textViews[1].getText().toString());
        ImageView background = messages.layouts[0].findViewById(R.id.ivBack);
        // The background image arrives after setup returns, so the test waits for the drawable
        // before asserting it.
        Screens.waitFor(() -> background.getDrawable() != null);
        assertNotNull(background.getDrawable());
    }

    @Test
    public void withNoMessageOfTheCategoryTheButtonsDoNothing() {
        WishCategoriesTest.loadOffline();
        // Category "3" has no messages in the offline data, so the screen has no page. Send, text
        // and colour/size must each be clicks that do nothing.
        Editing.buttonsRestWithNoPage(open("3"), R.id.send, R.id.text, R.id.fab);
    }
}
