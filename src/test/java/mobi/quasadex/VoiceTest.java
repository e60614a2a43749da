/*
 * Walks the voice search path: the mic on the main screen opens SpeechRecognizerActivity, which
 * starts the platform recognizer and then sends the words to the phone, opens the help screen for
 * hot words, or sends nothing when cancelled. It also checks how the phone's answer to a search
 * changes the main screen, and what the help screen shows and sends. Each test first calls
 * mainWithPlaylist, which sets the main field that speak taps.
 */
package mobi.quasadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.wearable.PairedPhone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.quasadex.wear.shared.WearableMessage;

public class VoiceTest extends WatchTestBase {
    /**
     * Set by mainWithPlaylist and read by speak, so that call must come first in each test.
     */
    private WatchMainActivity main;

    private WatchMainActivity mainWithPlaylist() {
        main = startMain();
        phoneSends(data(2, false, 0, EPISODE_1));
        return main;
    }

    /** Taps the mic and lets the recognizer answer with the words, or cancel when they are null. */
    private SpeechRecognizerActivity speak(String words) {
        main.findViewById(R.id.voice_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeechRecognizerActivity.class.getName(), intent.getComponent().getClassName());
        SpeechRecognizerActivity speech = Robolectric.buildActivity(SpeechRecognizerActivity.class, intent).setup().get();
        // The recognizer is started for a result, so the answer is fed back through receiveResult
        // with that same intent.
        ShadowActivity.IntentForResult recognizer = shadowOf(speech).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.getAction());
        // A cancel still carries one empty result, so only the result code marks it as cancelled.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(words == null ? "" : words)));
        shadowOf(speech).receiveResult(recognizer.intent, words == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
        // Whatever the answer, the recognizer screen finishes itself.
        assertTrue(speech.isFinishing());
        return speech;
    }

    @Test
    public void voiceSearchSendsTheWordsWithTheInstructionOnTheFirstLaunch() {
        mainWithPlaylist();
        // Messages already sent are counted so later checks see only what the search adds.
        int sent = received().size();
        speak("news");
        // The first search shows the help instruction as a toast and sends the words after the
        // voice search path.
        assertEquals(main.getString(R.string.instruction_help), ShadowToast.getTextOfLatestToast());
        assertEquals(WearableMessage.PLAY_FROM_VOICE_SEARCH + " news", lastReceived());

        // A cancelled search shows no second toast and sends nothing.
        speak(null);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(sent + 1, received().size());
    }

    @Test
    public void hotWordsOpenTheHelpInsteadOfSearching() {
        mainWithPlaylist();
        int sent = received().size();
        // Either phrase starts VoiceHelpActivity instead, and nothing reaches the phone.
        for (String words : Arrays.asList("Help me find it", "I am lost")) {
            Intent help = shadowOf(speak(words)).getNextStartedActivity();
            assertEquals(words, VoiceHelpActivity.class.getName(), help.getComponent().getClassName());
        }
        assertEquals(sent, received().size());
    }

    @Test
    public void voiceAnswerShakesTheMicOrOpensTheEpisodesOnNextData() {
        mainWithPlaylist();
        // A reply starting with the no-match marker starts an animation on the mic and opens no
        // screen.
        PairedPhone.sendMessage(WearableMessage.VOICE_SEARCH_RESULT, "#NOMATCH#x".getBytes(StandardCharsets.UTF_8));
        assertNotNull(main.findViewById(R.id.voice_search).getAnimation());
        assertNull(shadowOf(main).getNextStartedActivity());

        int sent = received().size();
        // Any other reply makes the watch send its start message again, and the next playlist data
        // then opens the episode list.
        PairedPhone.sendMessage(WearableMessage.VOICE_SEARCH_RESULT, "found".getBytes(StandardCharsets.UTF_8));
        idle();
        assertEquals(sent + 1, received().size());
        assertTrue(lastReceived().startsWith(WearableMessage.WATCH_APP_STARTED));
        phoneSends(data(2, false, 0, EPISODE_2));
        assertEquals(EpisodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void voiceHelpShowsTheInstructionsAndOpensHelpOnThePhone() {
        mainWithPlaylist();
        speak("news");
        VoiceHelpActivity help = Robolectric.setupActivity(VoiceHelpActivity.class);
        assertEquals(help.getString(R.string.instruction_set), text(help, R.id.text_instruction));
        // The second line of the version text is the screen size from the qualifier, 320x320.
        assertEquals("v\n320x320", text(help, R.id.bp_version));

        // Open help sends the voice help path and shows the open-on-phone confirmation.
        help.findViewById(R.id.open_help).performClick();
        idle();
        assertEquals(WearableMessage.WEAR_VOICE_HELP, lastReceived());
        assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION, nextConfirmation(help));

        // After the help screen, a further search shows the instruction toast again, raising the
        // count to 2.
        speak("news");
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
