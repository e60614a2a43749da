/*
 * Receives Wearable data-layer events and messages on the watch and hands their contents to
 * repositories owned by the application object. onCreate builds and connects a GoogleApiClient for
 * the Wearable API, and onDestroy disconnects it. Data changes are copied out of their buffer, the
 * buffer is closed, and each changed item is routed by its URI path: playlist data goes to the
 * main repository and image data to the bitmap repository. Every incoming message goes to the main
 * repository. Failures in either callback are caught and written to the trace log rather than
 * thrown out of the service.
 */
package mobi.quasadex.Services;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.List;

import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.WearableApplication;

public class WatchListenerService extends WearableListenerService {
    private static final String TAG = WatchListenerService.class.getSimpleName();

    /**
     * The sending side must write its data item at exactly this path for the playlist branch to
     * pick it up.
     */
    public static final String DATA_PLAYLIST_PATH = "/data-playlist-bms";
    public static final String DATA_PLAYLIST_KEY = "data-playlist";
    public static final String SERVICECMD_UPDATE_PHONE = "mobi.quasadex.updatephone";
    public static final String REQUEST_IMAGE = "/request-image";

    public WatchListenerService() {
    }
    /**
     * Set in onCreate; onDestroy calls disconnect on it and relies on onCreate having run first.
     */
    GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onPeerConnected(Node peer) {
    }

    @Override
    public void onPeerDisconnected(Node peer) {
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
         try {
            handleDataChanged(dataEvents);
        } catch (Throwable ex) {
            WearHelper.WriteTraceEntry(TAG,"Failed to handle onDataChanged! Reason: " + ex.getMessage());
        }
    }

    private void handleDataChanged(DataEventBuffer dataEvents) {
        // freezeIterable copies the events into a list, so they stay usable after the buffer is
        // closed on the next line.
        final List<DataEvent> events = FreezableUtils
                .freezeIterable(dataEvents);
        dataEvents.close();

        for (DataEvent event : events) {
            // Only changed items carry a DataMap that gets forwarded; deleted items and other
            // event types are only logged.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                if (DATA_PLAYLIST_PATH.equals(path)) {

                    DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem())
                            .getDataMap();

                    // The cast works only if the application class is WearableApplication. A
                    // ClassCastException, or any other failure, leaves this method, is logged by
                    // onDataChanged, and the remaining events in the batch are skipped.
                    WearableApplication app = (WearableApplication)this.getApplication();
                    app.getRepository().onDataReceived(dataMap);
                }
                else if (REQUEST_IMAGE.equals(path)) {
                    DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem())
                            .getDataMap();

                    WearableApplication app = (WearableApplication)this.getApplication();
                    app.getBitmapRepository().onDataReceived(dataMap);
                }
                else {
                    WearHelper.WriteTraceEntry(TAG,"---------->>> Unrecognized path: "+path);
                }
            } else if (event.getType() == DataEvent.TYPE_DELETED) {
                // Here the first argument holds the label and the second the item's description,
                // unlike the TAG-first calls elsewhere.
                WearHelper.WriteTraceEntry("---------->>> DataItem Deleted", event.getDataItem().toString());
            } else {
                WearHelper.WriteTraceEntry("---------->>> Unknown data event type", "Type = " + event.getType());
            }
        }
    }


    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        WearHelper.WriteTraceEntry(TAG,"---------->>> Message Received");

        try {
            WearableApplication app = (WearableApplication)this.getApplication();
            // Every message is forwarded whatever its path; the repository decides what to do with
            // it.
            app.getRepository().onMessageReceived(messageEvent);
        }
        catch (Throwable ex) {
            WearHelper.WriteTraceEntry(TAG,"Failed to handle onMessageReceived! Reason: " + ex.getMessage());
        }
    }


}
