/*
 * Sends Wearable Data Layer messages to the first connected node and defines the path and key
 * strings used with them. The public sendMessage checks that the client is connected,
 * asynchronously asks for the connected nodes, takes the first node's id and passes it to
 * sendMessageInternal, which encodes the text and sends it. No mutable state is kept between
 * calls.
 */
package mobi.quasadex.wear.shared;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class WearableMessage {
    public static final String START_QUASADEX = "/start-activity";
    public static final String PLAY_EPISODE = "/play-episode";
    public static final String PLAY_FROM_VOICE_SEARCH = "/voice-request";
    public static final String VOICE_SEARCH_RESULT = "/voice-search-result";
    public static final String PLAY_SMART_PLAY = "/play-smart-play";
    public static final String WEAR_VOICE_HELP = "/wear-voice-help";
    public static final String BUY_UNLOCK_KEY = "/buy-unlock-key";

    public static final String REQUEST_EPISODE_UPDATE = "/request-episode-update";

    public static final String DATA_PLAYLIST_PATH = "/data-playlist-bms";
    public static final String DATA_PLAYLIST_KEY = "data-playlist";
    public static final String REQUEST_IMAGE = "/request-image";

    public static final String WATCH_APP_STARTED = "/watch-app-started";

    public static final  String IMAGE_ASSET_KEY= "image-asset-key";
    public static final  String IMAGE_BITMAP_KEY= "image-bitmap-key";

    /**
     * Sending is asynchronous and the outcome is only logged, so callers never learn whether
     * delivery failed and nothing is retried.
     */
    private static void sendMessageInternal(final GoogleApiClient googleClient,
                                            final String phoneNode, final String path, final String data) {
        PendingResult<MessageApi.SendMessageResult> result = Wearable.MessageApi.sendMessage(
                googleClient, phoneNode, path, StringToByteArray(data));

        result.setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {

            @Override
            public void onResult(MessageApi.SendMessageResult sendMessageResult) {

                // Successful sends produce no log output; only a failed status is reported.
                if (!sendMessageResult.getStatus().isSuccess()) {
                    Log.e("Wearable_Message", "Message not sent");
                }
            }
        });
    }

    public static void sendMessage(final GoogleApiClient googleClient, String path) {
        // Empty data goes out as a zero-length payload.
        sendMessage(googleClient, path, "");
    }

    /**
     * Returns at once; node lookup and sending both happen later in result callbacks.
     */
    public static void sendMessage(final GoogleApiClient googleClient, final String path, final String data) {

        // With a disconnected client the message is dropped silently and no callback is
        // registered.
        if (googleClient.isConnected()) {

            Wearable.NodeApi.getConnectedNodes(googleClient).setResultCallback(
                    new ResultCallback<NodeApi.GetConnectedNodesResult>() {

                        @Override
                        public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {

                            // Assume one connected node (the phone)
                            if (getConnectedNodesResult.getNodes().size() > 0) {
                                // With several connected nodes only the first in the returned list
                                // receives the message; with none, nothing is sent.
                                String phoneNode = getConnectedNodesResult.getNodes().get(0).getId();
                                sendMessageInternal(googleClient, phoneNode, path, data);
                            }
                        }
                    }
            );
        }
    }

    private static byte[] StringToByteArray(String text)
    {
        // Uses the platform default charset, so the receiver must decode with the same one; ""
        // yields a zero-length array.
        return text.getBytes();
    }
}
