/*
 * Covers the main screen from start to tap: the start message, the connecting page and its
 * timeout, the lite page, the playlist grid with its smart play row, and the background chosen by
 * the local hour. Row 1 of the pager holds one column per smart play followed by an open-on-phone
 * column; the dots show on row 1 when it has several columns and are hidden on row 0 or with a
 * single column. The hour test changes the default time zone and puts it back afterwards.
 */
package mobi.quasadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.wearable.PairedPhone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import mobi.quasadex.Repositry.WearHelper;

public class WatchMainActivityTest extends WatchTestBase {
    /**
     * The start message as the phone receives it: the start path followed by device fields that
     * read robolectric under the test runner.
     */
    private static final String PING = "/watch-app-started robolectric robolectric (robolectric)";

    @Test
    public void startPingsThePhoneAndFollowsPeers() {
        // Binding the listener service in setup is enough to send one start message and mark the
        // app connected, with no screen open.
        assertEquals(Arrays.asList(PING), received());
        assertTrue(app().isConnectedToDevice());

        // Losing the peer clears the connected state; getting it back sends the start message
        // again.
        PairedPhone.disconnect();
        idle();
        assertFalse(app().isConnectedToDevice());

        PairedPhone.connect();
        idle();
        assertTrue(app().isConnectedToDevice());
        assertEquals(Arrays.asList(PING, PING), received());
    }

    @Test
    public void connectingPageTimesOutAndRetriesOnTap() {
        WatchMainActivity activity = startMain();
        View spinner = activity.findViewById(R.id.progressBar);
        View noConnection = activity.findViewById(R.id.noConnection);
        assertEquals(activity.getString(R.string.startup_connecting_text), text(activity, R.id.connectionMessage));
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, noConnection.getVisibility());
        // Starting the main screen sends a second start message.
        assertEquals(Arrays.asList(PING, PING), received());
        ((View) spinner.getParent()).performClick();
        // A tap while the spinner runs sends nothing, and 7 seconds in the page is still
        // connecting.
        idleFor(7);
        assertEquals(2, received().size());

        // At 8 seconds the page gives up: the timeout text shows, the spinner hides and the
        // no-connection image appears.
        idleFor(1);
        assertEquals(activity.getString(R.string.startup_connecting_timeout), text(activity, R.id.connectionMessage));
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, noConnection.getVisibility());

        ((View) spinner.getParent()).performClick();
        // A tap on the timed-out page brings the spinner back and sends a third start message.
        idle();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(3, received().size());
        assertEquals(PING, lastReceived());
    }

    @Test
    public void litePageShowsTheTrialAndSendsBuyKeyOnTap() {
        WatchMainActivity activity = startMain();
        // The lite flag puts up the lite notice and a key image even though a playlist came with
        // it.
        phoneSends(data(2, true, 2, EPISODE_1));

        assertEquals(activity.getString(R.string.wear_not_available_in_lite), text(activity, R.id.connectionMessage));
        ImageView key = activity.findViewById(R.id.noConnection);
        assertEquals(View.VISIBLE, key.getVisibility());
        assertEquals(R.drawable.ic_launcher_key, shadowOf(key.getDrawable()).getCreatedFromResId());

        ((View) key.getParent()).performClick();
        idle();
        // Tapping the key's parent asks the phone for the unlock key.
        assertEquals("/buy-unlock-key", lastReceived());
    }

    @Test
    public void playlistFillsTheGrid() {
        WatchMainActivity activity = startMain();
        phoneSends(data(2, false, 5, EPISODE_1, EPISODE_2, EPISODE_3));

        assertEquals("3", text(activity, R.id.textViewCenter));
        assertEquals(activity.getString(R.string.playlist_not_empty_title), text(activity, R.id.playlist_title));
        GridViewPager pager = activity.findViewById(R.id.pager);
        View dots = activity.findViewById(R.id.circleIndicator);
        assertEquals(View.GONE, dots.getVisibility());
        // Row 1 holds one column per smart play plus one for open on phone: 5 + 1 = 6.
        assertEquals(6, pager.getAdapter().getColumnCount(1));

        // setCurrentItem takes the row first; column 4 is the fifth smart play, named Play 5 by
        // the data helper, and the dots show.
        pager.setCurrentItem(1, 4, false);
        assertEquals("Play 5", text(activity, R.id.sp_name));
        ImageView colour = activity.findViewById(R.id.sp_image);
        assertEquals(R.drawable.ic_smartplay_blue, shadowOf(colour.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, dots.getVisibility());

        // The last column is the open-on-phone action.
        pager.setCurrentItem(1, 5, false);
        assertEquals(activity.getString(R.string.action_open_on_phone), text(activity, R.id.text_action_name));

        pager.setCurrentItem(0, 0, false);
        assertEquals(View.GONE, dots.getVisibility());
    }

    @Test
    public void playlistWithoutSmartPlaysOrEpisodesAndBadJson() {
        WatchMainActivity activity = startMain();
        // With no episodes or smart plays row 1 has only the open-on-phone column, and tapping the
        // count opens no episode list.
        phoneSends(data(2, false, 0));
        assertEquals("0", text(activity, R.id.textViewCenter));
        assertEquals(activity.getString(R.string.playlist_empty_title), text(activity, R.id.playlist_title));
        GridViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getColumnCount(1));
        ((View) activity.findViewById(R.id.textViewCenter).getParent()).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        pager.setCurrentItem(1, 0, false);
        assertEquals(View.GONE, activity.findViewById(R.id.circleIndicator).getVisibility());
        assertEquals(activity.getString(R.string.action_open_on_phone), text(activity, R.id.text_action_name));

        // Truncated JSON is dropped without touching the repository or the page.
        phoneSends("{\"_MessageType\":2,");
        assertEquals(0, app().getRepository().getPlaylistCount());
        assertEquals(activity.getString(R.string.action_open_on_phone), text(activity, R.id.text_action_name));
    }

    @Test
    public void smartPlayTapStartsItAndOpensTheEpisodesOnNextData() {
        WatchMainActivity activity = startMain();
        phoneSends(data(2, false, 1));
        GridViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(1, 0, false);

        ((View) activity.findViewById(R.id.sp_name).getParent()).performClick();
        idle();
        // Tapping the smart play sends its id and shows the success confirmation.
        assertEquals("/play-smart-play 1", lastReceived());
        assertEquals(ConfirmationActivity.SUCCESS_ANIMATION, nextConfirmation(activity));

        // After the tap, playlist data with no episodes opens nothing, while the next data with an
        // episode opens the episode list.
        phoneSends(data(2, false, 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        phoneSends(data(2, false, 1, EPISODE_1));
        assertEquals(EpisodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openOnPhoneTapStartsTheAppOnThePhone() {
        WatchMainActivity activity = startMain();
        phoneSends(data(2, false, 0, EPISODE_1));
        ((GridViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, 0, false);

        // The open-on-phone button sends the start-activity path and shows the open-on-phone
        // confirmation.
        activity.findViewById(R.id.button_image).performClick();
        idle();
        assertEquals("/start-activity", lastReceived());
        assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION, nextConfirmation(activity));
    }

    @Test
    public void backgroundFollowsTheHourAgainOnRestart() {
        // The local hour is set through the default time zone, so the zone is put back in finally
        // for later tests.
        TimeZone original = TimeZone.getDefault();
        try {
            setLocalHour(6);
            ActivityController<WatchMainActivity> controller = Robolectric.buildActivity(WatchMainActivity.class).setup();
            // Hour and expected background: 6 is still night, 7 to 12 morning, 13 to 19 day and 20
            // night again.
            int[][] hours = {{6, R.drawable.bg_night}, {7, R.drawable.bg_morning}, {12, R.drawable.bg_morning},
                    {13, R.drawable.bg_day}, {19, R.drawable.bg_day}, {20, R.drawable.bg_night}};
            for (int[] hour : hours) {
                setLocalHour(hour[0]);
                // A full pause to resume cycle is enough for the screen to pick the background for
                // the new hour.
                controller.pause().stop().restart().start().resume();
                View decor = controller.get().getWindow().getDecorView();
                assertEquals("hour " + hour[0], hour[1], shadowOf(decor.getBackground()).getCreatedFromResId());
            }
        } finally {
            TimeZone.setDefault(original);
        }
    }

    private static void setLocalHour(int hour) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        // The offset is the gap from the current GMT hour to the wanted hour, folded into -12 to
        // 11. At 22 GMT wanting 6: floorMod(6 - 22 + 12, 24) - 12 = 20 - 12 = 8, and GMT+08:00
        // makes it 6.
        int offset = Math.floorMod(hour - new GregorianCalendar().get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // %+03d writes a sign and two digits for every offset from -12 to 11, such as +08 or -04.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp-round")
    public void roundScreenLiftsTheDotsAboveTheChin() {
        WatchMainActivity activity = startMain();
        View dots = activity.findViewById(R.id.circleIndicator);
        // The chin is the bottom of the round-screen insets for empty system insets, 25 on this
        // display by RulesTest, and the dots' bottom margin must equal it.
        int chin = WearHelper.calculateBottomInsetsOnRoundDevice(activity.getWindowManager().getDefaultDisplay(), new Rect()).bottom;
        assertTrue(chin > 0);
        assertEquals(chin, ((FrameLayout.LayoutParams) dots.getLayoutParams()).bottomMargin);
    }
}
