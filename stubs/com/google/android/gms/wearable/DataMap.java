// Stand-in for Google Play services (not served here): the keyed values of a data item.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

public class DataMap {
    private final Map<String, Object> mValues = new HashMap<String, Object>();

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public void putAsset(String key, Asset value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Asset getAsset(String key) {
        Object value = mValues.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }
}
