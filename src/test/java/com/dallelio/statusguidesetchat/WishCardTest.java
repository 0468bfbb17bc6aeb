/*
 * Opens the card screen for a category, with a name in the intent, and checks its pager and the
 * text view it keeps for each page. Category data comes from WishCategoriesTest.loadOffline or
 * loadOnline, which fill ConfigUtills, so each test calls one of them before open. Text, colour,
 * size, share and the empty case are driven through the Editing helpers with the screen's button
 * ids.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dallelio.statusguidesetchat.DalleLio_Activities.WishCardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The category's cards with the name on each; text, colour, size and share. */
@RunWith(RobolectricTestRunner.class)
public class WishCardTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * cid is the string "1", the value the menu's card tile sends, and text1 is the name placed on
     * the cards.
     */
    private static WishCardActivity open(String category) {
        Intent intent = new Intent().putExtra("id", category).putExtra("cid", "1").putExtra("text1", "Asha");
        return Robolectric.buildActivity(WishCardActivity.class, intent).setup().get();
    }

    @Test
    public void offlineCardsTakeTextColourSizeAndShare() throws Exception {
        WishCategoriesTest.loadOffline();
        WishCardActivity cards = open("2");
        // Offline, category 2 has two cards, and the name is expected on the second page's text
        // view.
        assertEquals(2, cards.viewPager.getAdapter().getCount());
        assertEquals("Asha", cards.cardTextViews[1].getText().toString());

        cards.findViewById(R.id.text).performClick();
        Editing.addText(" Happy day ");
        // The spaces around the entered text are expected to be trimmed, and only page 0 changes
        // while page 1 keeps the name.
        assertEquals("Happy day", cards.cardTextViews[0].getText().toString());
        assertEquals("Asha", cards.cardTextViews[1].getText().toString());
        Editing.colourAndSize(cards, R.id.fab, cards.cardTextViews[0]);
        Editing.share(cards, R.id.send);
    }

    @Test
    public void onlineCardsAreTheCategorysServerCards() throws Exception {
        WishCategoriesTest.loadOnline();
        WishCardActivity cards = open("1");
        // Online, category 1 has three server cards, and the name sits on the last of them, at
        // index 2.
        assertEquals(3, cards.viewPager.getAdapter().getCount());
        assertEquals("Asha", cards.cardTextViews[2].getText().toString());
    }

    @Test
    public void colourPickerKeepsTheColourOnCancelOrWithNoChoice() {
        WishCategoriesTest.loadOffline();
        WishCardActivity cards = open("1");
        // flamingo is the starting colour. Pressing OK with no swatch chosen must leave it, and so
        // must choosing a swatch and then cancelling.
        int flamingo = ContextCompat.getColor(cards, R.color.flamingo);
        cards.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(flamingo, cards.cardTextViews[0].getCurrentTextColor());

        cards.findViewById(R.id.fab).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((LinearLayout) ((LinearLayout) picker.findViewById(R.id.colors)).getChildAt(1)).getChildAt(0).performClick();
        // Cancel discards the swatch chosen on the line above.
        picker.findViewById(R.id.cancel).performClick();
        assertEquals(flamingo, cards.cardTextViews[0].getCurrentTextColor());
    }

    @Test
    public void withNoCardOfTheCategoryTheButtonsDoNothing() {
        WishCategoriesTest.loadOffline();
        // Offline, category 3 has no card, so the pager is empty and send, text and fab must do
        // nothing.
        Editing.buttonsRestWithNoPage(open("3"), R.id.send, R.id.text, R.id.fab);
    }
}
