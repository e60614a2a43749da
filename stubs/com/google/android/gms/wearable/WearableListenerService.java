// Stand-in for Google Play services (not served here): the service that Play services binds to
// hand on what the phone sends. A created service hears the phone until it is destroyed.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        PairedPhone.sServices.add(this);
    }

    @Override
    public void onDestroy() {
        PairedPhone.sServices.remove(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onPeerConnected(Node peer) {
    }

    public void onPeerDisconnected(Node peer) {
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
