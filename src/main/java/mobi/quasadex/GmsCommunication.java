/*
 * Owns the Wearable API client, which starts connecting on construction, and counts reachable peer
 * nodes. Once connected, it registers for node events and seeds the count from a connected-node
 * query; later peer connect and disconnect events move the count by one. When the initial query
 * finds nodes, and on each later peer connect, it pings the phone through Repository.
 * isPeerConnected reports whether the count is above zero.
 */
package mobi.quasadex;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;

public class GmsCommunication implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, NodeApi.NodeListener
{
	private static String TAG = "GsmCommunication";
	
	private GoogleApiClient _GoogleApiClient;
	
	/**
	 * Starts at zero, is replaced by the node query's result, then moves by one on each peer
	 * event.
	 */
	private int mConnectedNodeCount = 0;
	Context _AppContext; 
	
	public GmsCommunication(Context cntx) {	
		_AppContext = cntx;
		
		_GoogleApiClient = new GoogleApiClient.Builder(cntx)
			                    .addApi(Wearable.API)
			                    .addConnectionCallbacks(this)
			                    .addOnConnectionFailedListener(this)
			                    .build();
				// Connecting is asynchronous, and onConnected or onConnectionFailed reports the
				// outcome.
				_GoogleApiClient.connect();
		
		
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		WearHelper.WriteTraceEntry(TAG, "###---GAPI Connected");
		Wearable.NodeApi.addListener(_GoogleApiClient, this);

		// check already connected nodes
		PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(_GoogleApiClient);
		// The callback runs when the query completes. A node count of zero is only recorded, and
		// no ping is sent.
		nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
			@Override
			public void onResult(NodeApi.GetConnectedNodesResult nodesResult) {
				mConnectedNodeCount = nodesResult.getNodes().size();
				WearHelper.WriteTraceEntry(TAG, "###---Connected Nodes: " + mConnectedNodeCount);
				if(nodesResult.getNodes().size() > 0) {
		            // ping the phone
		            Repository.sendPingToDevice(_GoogleApiClient);
				}
			}
		});
		
	}
	

	@Override
	public void onConnectionSuspended(int cause) {
		WearHelper.WriteTraceEntry(TAG, "###---GAPI Connection Suspended " + cause);
		
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		WearHelper.WriteTraceEntry(TAG, "###---GAPI Connection Failed " + connectionResult.getErrorCode());
	}
	
	public GoogleApiClient getApiClient() {
		return _GoogleApiClient;
	}

	public boolean isPeerConnected() {
		return mConnectedNodeCount > 0;
	}

	@Override
	public void onPeerConnected(Node node) {
		mConnectedNodeCount++;
		WearHelper.WriteTraceEntry(TAG, "###---Wear PEER Connected. Nodes: " + mConnectedNodeCount);
		Repository.sendPingToDevice(_GoogleApiClient);
	}

	@Override
	public void onPeerDisconnected(Node node) {
		mConnectedNodeCount--;
		WearHelper.WriteTraceEntry(TAG, "###---Wear PEER Disconnected. Nodes: " + mConnectedNodeCount);
	}

}
