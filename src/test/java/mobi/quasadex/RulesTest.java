/*
 * Checks the rules under the screens and the listener service: how full playlists and
 * single-episode updates merge into the repository, that malformed or unknown data leaves it as it
 * was, how seconds become minute text, the insets on a round screen and the stored voice run
 * count. The tests work on the application's repository and on static helpers directly, with data
 * sent through the same listener path the phone uses.
 */
package mobi.quasadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PairedPhone;

import org.junit.Test;
import org.robolectric.annotation.Config;

import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.wear.shared.EpisodeObject;
import mobi.quasadex.wear.shared.WearableMessage;

/** The rules that the screens and the listener service rest on. */
public class RulesTest extends WatchTestBase {

    @Test
    public void episodeUpdatesMergeByPathAndMoveTheCurrentEpisode() {
        Repository repository = app().getRepository();
        // No data yet gives a current index of -1; a playlist with no episode flagged current
        // gives 0.
        assertEquals(-1, repository.getCurrentEpisodeIndex());
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_3));
        assertEquals(0, repository.getCurrentEpisodeIndex());

        // A new full playlist replaces the list, and EPISODE_2's flag makes index 1 current.
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_2, EPISODE_3));
        assertEquals(1, repository.getCurrentEpisodeIndex());

        // An update for a path not in the playlist is neither added nor made current.
        phoneSends(data(1, false, 0, episode("Elsewhere", "/p/9", 60, 0, 1, true, false)));
        assertEquals(1, repository.getCurrentEpisodeIndex());
        assertEquals(3, repository.getPlaylistCount());

        // An update for a known path sets that episode's position and play state.
        phoneSends(data(1, false, 0, episode("Deep sea", "/p/2", 3600, 1200, 0, true, false)));
        EpisodeObject current = repository.getEpisodeById("/p/2");
        assertTrue(current.isCurrentEpisode());
        assertEquals(1200, current.getPosition());
        assertEquals(0, current.getPlayState());

        phoneSends(data(1, false, 0, episode("Stories", "/p/3", 2700, 0, 3, true, false)));
        assertEquals(2, repository.getCurrentEpisodeIndex());
        // Flagging /p/3 current clears the flag on the object fetched before, so updates change
        // the stored episodes rather than swapping them.
        assertFalse(current.isCurrentEpisode());
        assertTrue(repository.getEpisodeById("/p/3").isStreaming());
    }

    @Test
    public void badDataChangesNothing() {
        Repository repository = app().getRepository();
        phoneSends(data(2, false, 0, EPISODE_1, EPISODE_2));
        // Text that is not JSON, an unknown type 3, a type 1 with no episode, a data item without
        // the playlist key and an item at another path must each be ignored.
        phoneSends("not json");
        phoneSends(data(3, false, 0));
        phoneSends(data(1, false, 0));
        PairedPhone.putDataItem(WearableMessage.DATA_PLAYLIST_PATH, new DataMap());
        PairedPhone.putDataItem("/unknown", new DataMap());
        idle();
        assertEquals(2, repository.getPlaylistCount());
        assertEquals(1, repository.getCurrentEpisodeIndex());
    }

    @Test
    public void minutesRoundToTheNearestAndRemainingTimeReadsAsText() {
        // Seconds round to the nearest minute with halves going up: 89 s is 1.48 min and 90 s is
        // 1.5 min; zero seconds gives an empty string.
        assertEquals("1 min", WearHelper.FormatSecondsAsMinutes(89));
        assertEquals("2 min", WearHelper.FormatSecondsAsMinutes(90));
        assertEquals("0 min", WearHelper.FormatSecondsAsMinutes(29));
        assertEquals("", WearHelper.FormatSecondsAsMinutes(0));

        // 0 and 1500 give the full 25 min without the word remaining; 10 and 20 leave 10 seconds,
        // which would round to 0 yet read as 1 min remaining; 10 and 600 leave 590 seconds, 9.8
        // minutes, shown as 10.
        assertEquals("25 min", WearHelper.formatEpisodeTimeAsRemaining(app(), 0, 1500));
        assertEquals("1 min remaining", WearHelper.formatEpisodeTimeAsRemaining(app(), 10, 20));
        assertEquals("10 min remaining", WearHelper.formatEpisodeTimeAsRemaining(app(), 10, 600));
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp-round")
    public void roundScreenInsetsKeepAtLeastTheMinimumChin() {
        Display display = ((WindowManager) app().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // On this round display, empty system insets give a bottom of 25 and 74 on each side; a
        // system bottom of 40 is kept and the sides narrow to 54.
        assertEquals(new Rect(74, 0, 74, 25), WearHelper.calculateBottomInsetsOnRoundDevice(display, new Rect()));
        assertEquals(new Rect(54, 0, 54, 40), WearHelper.calculateBottomInsetsOnRoundDevice(display, new Rect(0, 0, 0, 40)));
    }

    @Test
    public void voiceRunCountIsStoredOnlyOnceInitialized() {
        // Storing succeeds while preferences exist; with them cleared the setter returns false and
        // the getter falls back to the default.
        assertTrue(Configuration.setVoiceRunCount(5));
        assertEquals(5, Configuration.getVoiceRunCount());
        Configuration._preferences = null;
        assertFalse(Configuration.setVoiceRunCount(3));
        assertEquals(Configuration.DEFAULT_NUM_RUN_COUNT, Configuration.getVoiceRunCount());
    }
}
