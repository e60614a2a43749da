// Stand-in for Google Play services (not served here): a device on the wearable network.
package com.google.android.gms.wearable;

public class Node {
    private final String mId;

    public Node(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
