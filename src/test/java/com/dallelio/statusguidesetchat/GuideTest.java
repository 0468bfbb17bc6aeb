/*
 * Drives the home, guide list and guide detail screens under Robolectric, and checks which
 * activity each click starts, what extras it carries and what text-to-speech receives. Starts are
 * read from the shadow activity's queue of started intents, so each getNextStartedActivity call
 * takes one intent, in order. Speech is observed through the last TextToSpeech instance that
 * ShadowTextToSpeech recorded. The last test runs the speech-done callback on a separate thread,
 * then idles the main looper before it checks the button label.
 */
package com.dallelio.statusguidesetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.statusguidesetchat.DalleLio_Activities.GuideActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.GuideDetailsActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.HomeActivity;
import com.dallelio.statusguidesetchat.DalleLio_Activities.WishMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.Executors;

/** Home, the guide topics and a topic read aloud. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void homeOpensGuideAndWishes() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.cvStart).performClick();
        // getNextStartedActivity removes the oldest started intent, so the next assertion sees the
        // wish screen's intent and not the guide's again.
        assertEquals(GuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.wish_master).performClick();
        assertEquals(WishMasterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideListsSevenTopicsAndOpensOne() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        RecyclerView list = guide.findViewById(R.id.rvGuide);
        // Exactly seven topics are expected, and row 2 must already be laid out, because
        // findViewHolderForAdapterPosition returns null for a row that has not been bound.
        assertEquals(7, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals(guide.getString(R.string.c), ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        row.itemView.performClick();
        Intent details = shadowOf(guide).getNextStartedActivity();
        assertEquals(GuideDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The default of -1 makes a missing extra fail, where a default of 0 could pass by
        // accident.
        assertEquals(2, details.getIntExtra("position", -1));
        assertEquals(guide.getString(R.string.c), details.getStringExtra("title"));
    }

    @Test
    public void detailsShowTheTopicAndReadItAloud() {
        // Only the extras are supplied: position 3 must select the same string resource that
        // tvGuide shows, and the title is expected to appear unchanged in tvTitle.
        Intent intent = new Intent().putExtra("position", 3).putExtra("title", "What are Statuses");
        GuideDetailsActivity details = Robolectric.buildActivity(GuideDetailsActivity.class, intent).setup().get();
        assertEquals("What are Statuses", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(details.getString(R.string.dd), ((TextView) details.findViewById(R.id.tvGuide)).getText().toString());

        TextView voice = details.findViewById(R.id.btnVoice);
        voice.performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(details.getString(R.string.dd), speech.getLastSpokenText());
        // QUEUE_FLUSH means each press replaces any speech still queued instead of appending to
        // it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
        assertEquals("Stop", voice.getText().toString());
        // A second press on the same button toggles it: the engine is stopped and the label goes
        // back to Voice.
        voice.performClick();
        assertTrue(speech.isStopped());
        assertEquals("Voice", voice.getText().toString());
    }

    @Test
    public void voiceSpeaksAfterAPauseAndSpeechEndingOnTheEnginesThreadFreesTheLabel() throws Exception {
        ActivityController<GuideDetailsActivity> details = Robolectric.buildActivity(GuideDetailsActivity.class, new Intent()).setup();
        // The pause and resume before the click check that speech still works after a pause, which
        // is why the engine must not be shut down.
        details.pause().resume();
        TextView voice = details.get().findViewById(R.id.btnVoice);
        voice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(speech.isShutdown());

        // onDone runs on a worker thread, as an engine's callback would; get() blocks until it
        // returns, and the idle that follows runs whatever it posted to the main looper.
        Executors.newSingleThreadExecutor().submit(() -> speech.getUtteranceProgressListener().onDone("")).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", voice.getText().toString());
    }
}
