// Stand-in for the phone paired with the watch (a device): its node joins and leaves the
// wearable network, it sends data items and messages to the watch's listener services, and it
// keeps what the watch sent it. It holds no phone logic and answers nothing by itself.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairedPhone {
    static final Node NODE = new Node("paired-phone");

    static boolean sConnected;
    static final List<NodeApi.NodeListener> sNodeListeners = new ArrayList<NodeApi.NodeListener>();
    static final List<WearableListenerService> sServices = new ArrayList<WearableListenerService>();
    static final List<MessageEvent> sReceived = new ArrayList<MessageEvent>();

    private PairedPhone() {
    }

    public static void connect() {
        sConnected = true;
        tellNodeListeners(true);
    }

    public static void disconnect() {
        sConnected = false;
        tellNodeListeners(false);
    }

    private static void tellNodeListeners(final boolean connected) {
        for (final NodeApi.NodeListener listener : new ArrayList<NodeApi.NodeListener>(sNodeListeners)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (connected) {
                        listener.onPeerConnected(NODE);
                    } else {
                        listener.onPeerDisconnected(NODE);
                    }
                }
            });
        }
    }

    /** The messages that the watch sent to the phone, oldest first. */
    public static List<MessageEvent> received() {
        return Collections.unmodifiableList(new ArrayList<MessageEvent>(sReceived));
    }

    public static void putDataItem(String path, DataMap map) {
        Uri uri = new Uri.Builder().scheme("wear").authority(NODE.getId()).path(path).build();
        List<DataEvent> events = Collections.singletonList(new DataEvent(DataEvent.TYPE_CHANGED, new DataItem(uri, map)));
        for (WearableListenerService service : new ArrayList<WearableListenerService>(sServices)) {
            service.onDataChanged(new DataEventBuffer(events));
        }
    }

    public static void sendMessage(String path, byte[] data) {
        for (WearableListenerService service : new ArrayList<WearableListenerService>(sServices)) {
            service.onMessageReceived(new MessageEvent(path, data));
        }
    }

    public static void reset() {
        sConnected = false;
        sNodeListeners.clear();
        sServices.clear();
        sReceived.clear();
    }
}
