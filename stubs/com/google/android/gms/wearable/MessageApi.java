// Stand-in for Google Play services (not served here): sends a message to a connected device.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class MessageApi {
    public interface SendMessageResult {
        Status getStatus();
    }

    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        // A delivered message only goes into the list that PairedPhone.received returns.
        boolean delivered = client.isConnected() && PairedPhone.sConnected && PairedPhone.NODE.getId().equals(nodeId);
        if (delivered) {
            PairedPhone.sReceived.add(new MessageEvent(path, data));
        }
        final Status status = new Status(delivered);
        return new PendingResult<SendMessageResult>(new SendMessageResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        });
    }
}
