/*
 * Drives the episode screen with playlists sent from the phone side and checks what each card
 * shows, the timed update and image requests the screen sends, and how taps and later data change
 * it. openEpisodes is the usual start: it loads three episodes, taps the playlist page of the main
 * screen and builds the episode screen from the intent that tap started. Cards are checked by the
 * resource each drawable was made from, and messages by counting exact strings the phone received.
 */
package mobi.quasadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PairedPhone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import mobi.quasadex.wear.shared.WearableMessage;

public class EpisodeActivityTest extends WatchTestBase {

    /** Taps the playlist page of the main screen and opens the episode list it asks for. */
    private EpisodeActivity openEpisodes() {
        WatchMainActivity main = startMain();
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_2, EPISODE_3));
        ((View) main.findViewById(R.id.textViewCenter).getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EpisodeActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the episode screen whatever extras the main
        // screen put in it.
        EpisodeActivity episodes = Robolectric.buildActivity(EpisodeActivity.class, intent).setup().get();
        // Runs what the new screen posted during setup, such as its first image request.
        idle();
        return episodes;
    }

    private static GridViewPager pager(EpisodeActivity activity) {
        return activity.findViewById(R.id.episode_pager);
    }

    private static int createdFrom(Drawable drawable) {
        // A missing compound drawable reads as 0, so an empty slot can be compared like a resource
        // id.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private static int count(String message) {
        // Only exact matches count, so a message with other data after the same path is not
        // counted.
        return Collections.frequency(received(), message);
    }

    @Test
    public void episodeListShowsCardsAndAsksForUpdates() {
        EpisodeActivity activity = openEpisodes();
        // Row 1 is selected because EPISODE_2, the only episode flagged current, sits at index 1.
        assertEquals(1, pager(activity).getCurrentItem().y);
        assertEquals("Deep sea", text(activity, R.id.textViewTitleCard));
        // EPISODE_2 has 900 of 3600 seconds played: 2700 seconds left reads as 45 min, and
        // 900/3600 gives a progress of 25.
        assertEquals("Dec 1 \u2022 45 min remaining", text(activity, R.id.textViewDurationDateCard));
        assertEquals(25, ((SeekBar) activity.findViewById(R.id.seekBarCard)).getProgress());
        TextView date = activity.findViewById(R.id.textViewDurationDateCard);
        // Play state 1 puts the play marker before the date, and an episode that is not streaming
        // has no icon before its title.
        assertEquals(R.drawable.ic_marker_play, createdFrom(date.getCompoundDrawables()[0]));
        TextView title = activity.findViewById(R.id.textViewTitleCard);
        assertNull(title.getCompoundDrawables()[0]);

        // Rows are episodes, so row 2 shows EPISODE_3, which is streaming with play state 0: the
        // streaming icon goes on the title and the date has no marker.
        pager(activity).setCurrentItem(2, 0, false);
        assertEquals("Stories", text(activity, R.id.textViewTitleCard));
        title = activity.findViewById(R.id.textViewTitleCard);
        assertEquals(R.drawable.appwidget_streaming, createdFrom(title.getCompoundDrawables()[0]));
        date = activity.findViewById(R.id.textViewDurationDateCard);
        assertNull(date.getCompoundDrawables()[0]);

        String update = WearableMessage.REQUEST_EPISODE_UPDATE;
        // The first update request is expected 3 seconds after opening, not at 2; after that one
        // follows every 15 seconds.
        idleFor(2);
        assertEquals(0, count(update));
        idleFor(1);
        assertEquals(1, count(update));
        idleFor(15);
        assertEquals(2, count(update));
        // With the start time pushed back five minutes the next tick still sends one request, and
        // the 60 seconds after it bring none.
        activity._RefreshStartTime -= 5 * 60 * 1000;
        idleFor(15);
        assertEquals(3, count(update));
        idleFor(60);
        assertEquals(3, count(update));

        // An empty playlist closes the episode screen.
        phoneSends(data(2, false, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void episodeUpdateMovesTheCurrentFlagAndTheCardFollows() {
        EpisodeActivity activity = openEpisodes();
        // A type 1 message marks /p/1 current with 1000 of 1500 seconds played and play state 3.
        phoneSends(data(1, false, 0, episode("Morning briefing", "/p/1", 1500, 1000, 3, true, false)));

        assertEquals(0, app().getRepository().getCurrentEpisodeIndex());
        assertFalse(app().getRepository().getEpisodeById("/p/2").isCurrentEpisode());
        // The pager follows the new current episode to row 0.
        assertEquals(0, pager(activity).getCurrentItem().y);
        // 500 seconds left is 8.3 minutes, shown as 8 min; 1000/1500 is 66.7, and the seek bar
        // holds 66.
        assertEquals("Dec 1 \u2022 8 min remaining", text(activity, R.id.textViewDurationDateCard));
        assertEquals(66, ((SeekBar) activity.findViewById(R.id.seekBarCard)).getProgress());
        TextView date = activity.findViewById(R.id.textViewDurationDateCard);
        // Play state 3 shows the preparing marker.
        assertEquals(R.drawable.ic_marker_preparing, createdFrom(date.getCompoundDrawables()[0]));
    }

    @Test
    public void episodeUpdateBeforeTheCardIsShownIsTakenWhenItShows() {
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_3));
        // Created and started but not resumed, so the update on the next line arrives before any
        // card is on screen.
        ActivityController<EpisodeActivity> controller = Robolectric.buildActivity(EpisodeActivity.class).create().start();
        phoneSends(data(1, false, 0, episode("Morning briefing", "/p/1", 1500, 900, 2, false, false)));

        EpisodeActivity activity = controller.resume().visible().get();
        idle();
        // On resume the merged values show: 600 of 1500 seconds left reads as 10 min, and 900/1500
        // gives 60.
        assertEquals("Dec 1 \u2022 10 min remaining", text(activity, R.id.textViewDurationDateCard));
        assertEquals(60, ((SeekBar) activity.findViewById(R.id.seekBarCard)).getProgress());
    }

    @Test
    public void recreatedEpisodeListShowsTheCardAgain() {
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_2, EPISODE_3));
        ActivityController<EpisodeActivity> controller = Robolectric.buildActivity(EpisodeActivity.class).setup();
        // Recreating tears the activity down and builds a new one, whose card must again show the
        // current episode.
        controller.recreate();
        idle();
        assertEquals("Deep sea", text(controller.get(), R.id.textViewTitleCard));
    }

    @Test
    public void tapOnACardPlaysOrPausesIt() {
        EpisodeActivity activity = openEpisodes();
        // Tapping the current card sends a play message for /p/2 and the test expects no
        // confirmation; tapping /p/1, which is not current, also brings the success animation.
        activity.findViewById(R.id.playPauseArea).performClick();
        idle();
        assertEquals("/play-episode /p/2", lastReceived());
        assertEquals(0, nextConfirmation(activity));

        pager(activity).setCurrentItem(0, 0, false);
        activity.findViewById(R.id.playPauseArea).performClick();
        idle();
        assertEquals("/play-episode /p/1", lastReceived());
        assertEquals(ConfirmationActivity.SUCCESS_ANIMATION, nextConfirmation(activity));
    }

    @Test
    public void albumArtIsAskedForAndBecomesTheBackground() throws Exception {
        EpisodeActivity activity = openEpisodes();
        String request = WearableMessage.REQUEST_IMAGE + " /p/2";
        // One image request for the current episode goes out on opening and a second after 2
        // seconds while no image has come.
        assertEquals(1, count(request));
        idleFor(2);
        assertEquals(2, count(request));

        DataMap image = new DataMap();
        image.putAsset(WearableMessage.IMAGE_BITMAP_KEY, Asset.createFromBytes(Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"))));
        image.putString(WearableMessage.IMAGE_ASSET_KEY, "/p/2");
        // The reply is a data item that carries the launcher icon as the bitmap and /p/2 as the
        // path it answers.
        PairedPhone.putDataItem(WearableMessage.REQUEST_IMAGE, image);
        idle();
        assertTrue(activity.findViewById(R.id.main_inset_layout).getBackground() instanceof BitmapDrawable);
        // Once the image has arrived, 4 more seconds bring no further request.
        idleFor(4);
        assertEquals(2, count(request));
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp-round")
    public void roundScreenShowsTheRoundCard() {
        EpisodeActivity activity = openEpisodes();
        assertEquals("Deep sea", text(activity, R.id.textViewTitleCard));
        // On a round 320 by 320 screen the inset layout gets a top padding of 24.
        assertEquals(24, activity.findViewById(R.id.main_inset_layout).getPaddingTop());
    }
}
