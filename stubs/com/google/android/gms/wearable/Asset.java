// Stand-in for Google Play services (not served here): a binary blob sent beside a data item.
package com.google.android.gms.wearable;

public class Asset {
    final byte[] mData;

    private Asset(byte[] data) {
        mData = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data);
    }
}
