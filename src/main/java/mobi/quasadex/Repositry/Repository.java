/*
 * Holds the watch's copy of the phone's state, a WearableDataObject with the playlist and smart
 * plays, and turns incoming data and messages into message-bus events. onDataReceived parses the
 * JSON under "data-playlist": message type 1 merges a single episode into the current playlist,
 * type 2 replaces the whole object, and each posts its own event. onMessageReceived forwards
 * voice-search results as VoiceResponseFromDevice events, and the static send methods push
 * commands to the phone as messages on fixed paths. The query methods all read mDataObject, so
 * their answers change whenever a full update swaps it.
 */
package mobi.quasadex.Repositry;

import android.os.Build;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;

import java.util.ArrayList;

import mobi.quasadex.WearableApplication;
import mobi.quasadex.wear.shared.EpisodeObject;
import mobi.quasadex.wear.shared.WearableDataObject;
import mobi.quasadex.wear.shared.WearableMessage;

// All watch data is exposed from this class.
// Data in it is updated as soon as any update comes from the phone.
public class Repository {
    private static final String TAG = Repository.class.getSimpleName();
    private WearableApplication mWearableApplication;
    /**
     * Created up front so queries have an object to read before the first full update replaces it.
     */
    private WearableDataObject mDataObject = new WearableDataObject(0);
    /**
     * Milliseconds since the epoch of the last data item, and 0 until the first one arrives.
     */
    private long mTimeLastMessageReceived = 0;

    /**
     * Posted by onMessageReceived and handled by PlaylistFragment, which treats a "#NOMATCH#"
     * prefix as no match.
     */
    public static class VoiceResponseFromDevice {
        private String mResponseFromDevice;

        public VoiceResponseFromDevice(String devResponse) {
            mResponseFromDevice = devResponse;
        }

        public String getResponseFromDevice() {
            return mResponseFromDevice;
        }
    }

    public Repository(WearableApplication wearableApplication) {
        mWearableApplication = wearableApplication;
    }

    public long getTimeLastMessageReceived() {
        return mTimeLastMessageReceived;
    }

    /**
     * Returns null for any position outside the playlist, including the -1 that
     * getCurrentEpisodeIndex gives for an empty playlist.
     */
    public EpisodeObject getEpisodeAtPosition(int position) {
        return (position >= 0 && position < mDataObject.getPlaylist().size()) ? mDataObject.getPlaylist().get(position) : null;
    }

    public void onDataReceived(DataMap dataMap) {
        WearableDataObject tDataObject = null;

        try {
            tDataObject = WearableDataObject.fromJson(dataMap.getString("data-playlist"));
        } catch (Exception ex) {
            WearHelper.WriteTraceEntry(TAG, "---------- Failed to load received data object! Reason: " + ex.getMessage());
        }

        // Stamped before the validity check, so an unparseable item still counts as received.
        mTimeLastMessageReceived  = System.currentTimeMillis();

        if (tDataObject == null) {
            WearHelper.WriteTraceEntry(TAG, "---------- Received invalid data object!");
        } else {
            // Any other message type is ignored and no event is posted.
            switch (tDataObject.getMessageType()) {
                case 1:
                    WearHelper.WriteTraceEntry(TAG, "<<<--- Received EPISODE update");
                    processEpisodeUpdate(tDataObject.getPlaylist());
                    mWearableApplication.getMessageBus().post(new RepositoryEpisodeUpdatedEvent());
                    break;
                case 2:
                    WearHelper.WriteTraceEntry(TAG, "<<<--- Received FULL update");
                    // The object is replaced outright, so episode references taken from the old
                    // playlist no longer belong to it.
                    mDataObject = tDataObject;
                    mWearableApplication.getMessageBus().post(new RepositoryChangedEvent());
                    break;
            }
        }
    }

    public void onMessageReceived(MessageEvent messageEvent) {
        if(messageEvent != null) {
            if(messageEvent.getPath().equals("/voice-search-result")) {
                // The payload bytes become a string using the platform default charset.
                mWearableApplication.getMessageBus().post(new Repository.VoiceResponseFromDevice(new String( messageEvent.getData())));
            }

        }
    }

    public static class RepositoryChangedEvent {
    }

    public static class RepositoryEpisodeUpdatedEvent {
    }

    // Applies the single episode sent by the phone to the matching episode in the playlist.
    private void processEpisodeUpdate(ArrayList<EpisodeObject> playlist) {
        // Only the first entry of the sent list is used, so the phone must put the updated episode
        // first.
        EpisodeObject tEpisodeFromMessage = playlist.get(0);
        // Looked up before updateFrom runs, because the update may move the current flag and the
        // old current episode is needed to clear it.
        EpisodeObject tOldPlayingEpisode = getEpisodeAtPosition(getCurrentEpisodeIndex());
        // Episodes are matched by path, and an update for a path not in the playlist is dropped.
        EpisodeObject tEpisodeInPlaylist =  getEpisodeById(tEpisodeFromMessage.getEpisodePath());

        if(tEpisodeInPlaylist != null) {
                tEpisodeInPlaylist.updateFrom(tEpisodeFromMessage);

                // If the updated episode is now current, clear current on the old episode - but only if they are not the same.
                if (tOldPlayingEpisode != null) {
                    // For example, with episode 2 current and an update marking episode 0 current,
                    // episode 2 is cleared; an update to episode 2 itself clears nothing.
                    if (tEpisodeInPlaylist.isCurrentEpisode() && !tEpisodeInPlaylist.getEpisodePath().equals(tOldPlayingEpisode.getEpisodePath())) {
                        tOldPlayingEpisode.clearCurrent();
                    }
                }
        }
    }

    /**
     * True when any episode is playing, preparing or seeking; other states count as not playing.
     */
    public boolean isCurrentlyPlaying() {
        if (mDataObject.getPlaylist().size() == 0) return false;
        for (int x = 0; x < mDataObject.getPlaylist().size(); x ++) {
            if ((mDataObject.getPlaylist().get(x).getPlayState() == EpisodeObject.PLAY_STATE_Playing ) ||
                    (mDataObject.getPlaylist().get(x).getPlayState() == EpisodeObject.PLAY_STATE_Preparing ) ||
                    (mDataObject.getPlaylist().get(x).getPlayState() == EpisodeObject.PLAY_STATE_Seeking ))
            {
                return true;
            }
        }
        return false;
    }

    public WearableDataObject GetDataObject() {
        return this.mDataObject;
    }

    public int getSmartPlayCount() { return mDataObject.getSmartPlays().size();}

    public int getPlaylistCount() { return mDataObject.getPlaylist().size(); }

    /**
     * Returns -1 for an empty playlist, the index of the first episode flagged current, or 0 when
     * none is flagged.
     */
    public int getCurrentEpisodeIndex() {
        if ((mDataObject.getPlaylist().size() == 0)) return -1;
        for (int x = 0; x < mDataObject.getPlaylist().size(); x ++) {

            if (mDataObject.getPlaylist().get(x).isCurrentEpisode())
                return x;
        }
        return 0;
    }

    @Nullable
    public EpisodeObject getEpisodeById(String episodePath) {
        for(EpisodeObject episode : mDataObject.getPlaylist()) {
            if(episode.getEpisodePath().equals(episodePath))
                return episode;
        }

        return null;
    }

    /**
     * Each static sender logs a trace entry and sends one message on its own path through
     * WearableMessage, without touching the repository's state.
     */
    public static void sendPlayPauseEpisode(GoogleApiClient googleClient, String episodePath) {
        WearHelper.WriteTraceEntry(TAG,"--->>> SendPlayPauseEpisode for: " + episodePath);
        WearableMessage.sendMessage(googleClient, "/play-episode", episodePath);
    }

    public static void sendSmartPlaySelected(GoogleApiClient googleClient, int smartPlayId) {
        WearHelper.WriteTraceEntry(TAG,"--->>> SendSmartPlaySelected for: " + smartPlayId);
        // The id travels as decimal text, so 7 is sent as "7".
        WearableMessage.sendMessage(googleClient, "/play-smart-play", Integer.toString(smartPlayId));
    }

    public static void openAppOnPhone(GoogleApiClient googleClient) {
        WearHelper.WriteTraceEntry(TAG,"--->>> OpenAppOnPhone");
        WearableMessage.sendMessage(googleClient, "/start-activity");
    }

    public static void sendPingToDevice(GoogleApiClient googleClient) {
        WearHelper.WriteTraceEntry(TAG,"--->>> Request FULL update");
        // The payload is the manufacturer, a space and the model, then the product in parentheses.
        WearableMessage.sendMessage(googleClient, "/watch-app-started",
                Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.PRODUCT + ")");
    }

    public static void sendVoiceSearch(GoogleApiClient googleClient, String voiceCommand) {
        WearHelper.WriteTraceEntry(TAG,"--->>> SendVoiceSearch for: " + voiceCommand);
        WearableMessage.sendMessage(googleClient, "/voice-request", voiceCommand);
    }

    public static void sendOpenHelp(GoogleApiClient googleClient) {
        WearHelper.WriteTraceEntry(TAG, "--->>> SendOpenHelp");
        WearableMessage.sendMessage(googleClient, "/wear-voice-help");
    }

    public static void sendBuyKey(GoogleApiClient googleClient) {
        WearHelper.WriteTraceEntry(TAG, "--->>> SendBuyKey");
        WearableMessage.sendMessage(googleClient, "/buy-unlock-key");
    }

    public static void sendRequestEpisodeUpdate(GoogleApiClient googleClient)  {
        WearHelper.WriteTraceEntry(TAG, "--->>> Request EPISODE update");
        WearableMessage.sendMessage(googleClient, "/request-episode-update");
    }
}
