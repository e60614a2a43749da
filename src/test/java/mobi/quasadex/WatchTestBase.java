/*
 * Shared base for the watch tests: before each test it resets and connects the paired phone and
 * binds WatchListenerService, so data the phone sends reaches the app. Helpers build episode and
 * playlist JSON with the field names the watch reads, send it as a data item and run the main
 * looper, and read back what the watch sent as path-and-data strings. idle runs work that is
 * already due, while idleFor moves the clock on so delayed work such as timeouts and repeated
 * requests fires.
 */
package mobi.quasadex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.wearable.activity.ConfirmationActivity;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PairedPhone;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mobi.quasadex.Services.WatchListenerService;
import mobi.quasadex.wear.shared.WearableMessage;

/** The watch as Android and Play services join it, with the phone connected. */
@RunWith(RobolectricTestRunner.class)
public abstract class WatchTestBase {
    /**
     * Only EPISODE_2 is flagged current, so a full three-episode playlist has current index 1;
     * only EPISODE_3 is streaming.
     */
    static final String EPISODE_1 = episode("Morning briefing", "/p/1", 1500, 0, 2, false, false);
    static final String EPISODE_2 = episode("Deep sea", "/p/2", 3600, 900, 1, true, false);
    static final String EPISODE_3 = episode("Stories", "/p/3", 2700, 2600, 0, false, true);

    @Before
    public void connectPhone() {
        // Reset first so messages and peers from the last test are gone, then connect, then bind
        // the service so later data items have a listener.
        PairedPhone.reset();
        PairedPhone.connect();
        Robolectric.setupService(WatchListenerService.class);
        // Runs the work queued by the service start, including its first start message.
        idle();
    }

    static WearableApplication app() {
        return (WearableApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the main screen as the launcher does. */
    static WatchMainActivity startMain() {
        return Robolectric.buildActivity(WatchMainActivity.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The animation type of the confirmation that the activity started next, or 0 for none. */
    static int nextConfirmation(Activity activity) {
        // Takes the next started activity off the queue, so each call sees a new one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return 0;
        }
        assertEquals(ConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Name and path are inserted unescaped, so they must not hold quotes or backslashes.
     */
    static String episode(String name, String path, long duration, long position, int state, boolean current, boolean streaming) {
        return String.format("{\"_Name\":\"%s\",\"_EpisodeDate\":\"2026-12-01T10:00:00Z\",\"_Duration\":%d,\"_Position\":%d,"
                + "\"_EpisodePath\":\"%s\",\"_PlayState\":%d,\"_IsCurrent\":%b,\"_IsStreaming\":%b}",
                name, duration, position, path, state, current, streaming);
    }

    /** A message of the given type with smartPlays smart plays, ids 1, 2, ... */
    static String data(int type, boolean lite, int smartPlays, String... episodes) {
        // data(2, false, 2) gives smart plays 1 named Play 1 and 2 named Play 2; a comma goes only
        // before the second and later entries.
        StringBuilder plays = new StringBuilder();
        for (int i = 1; i <= smartPlays; i++) {
            plays.append(i > 1 ? "," : "").append("{\"_SmartPlayId\":").append(i).append(",\"_SmartPlayName\":\"Play ").append(i).append("\"}");
        }
        return "{\"_MessageType\":" + type + ",\"_IsLiteVersion\":" + lite + ",\"_Playlist\":[" + String.join(",", episodes)
                + "],\"_SmartPlays\":[" + plays + "]}";
    }

    static void phoneSends(String json) {
        DataMap dataMap = new DataMap();
        dataMap.putString(WearableMessage.DATA_PLAYLIST_KEY, json);
        // Every playlist message goes under the same path and key; idle then lets the listener and
        // any open screen handle it before the caller checks.
        PairedPhone.putDataItem(WearableMessage.DATA_PLAYLIST_PATH, dataMap);
        idle();
    }

    /** What the phone received, as "path data". */
    static List<String> received() {
        List<String> messages = new ArrayList<String>();
        for (MessageEvent message : PairedPhone.received()) {
            // Trimming drops the trailing space when a message has no data, so it reads as its
            // path alone, as in /start-activity.
            messages.add((message.getPath() + " " + new String(message.getData(), StandardCharsets.UTF_8)).trim());
        }
        return messages;
    }

    static String lastReceived() {
        List<String> messages = received();
        // null when the phone has received nothing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
