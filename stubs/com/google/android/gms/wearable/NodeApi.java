// Stand-in for Google Play services (not served here): the connected devices, and listeners that
// hear them come and go.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class NodeApi {
    public interface NodeListener {
        void onPeerConnected(Node peer);

        void onPeerDisconnected(Node peer);
    }

    public interface GetConnectedNodesResult {
        List<Node> getNodes();
    }

    /**
     * The client is ignored, the listener joins one shared list that only PairedPhone.reset
     * clears, and the Status always succeeds.
     */
    public PendingResult<Status> addListener(GoogleApiClient client, NodeListener listener) {
        PairedPhone.sNodeListeners.add(listener);
        return new PendingResult<Status>(new Status(true));
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        final List<Node> nodes = new ArrayList<Node>();
        if (PairedPhone.sConnected) {
            nodes.add(PairedPhone.NODE);
        }
        return new PendingResult<GetConnectedNodesResult>(new GetConnectedNodesResult() {
            @Override
            public List<Node> getNodes() {
                return nodes;
            }
        });
    }
}
