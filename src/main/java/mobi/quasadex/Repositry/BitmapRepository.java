/*
 * Keeps episode images received from the phone in a memory cache keyed by episode path.
 * getImageFor returns the cached bitmap; on a miss it returns null and sends a "/request-image"
 * message to the phone. The image arrives later as a data item handed to onDataReceived, which
 * decodes the asset, caches it and posts an ImageReceivedEvent on the application's message bus so
 * views can pick it up.
 */
package mobi.quasadex.Repositry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import mobi.quasadex.WearableApplication;
import mobi.quasadex.wear.shared.WearableMessage;

public class BitmapRepository {
    private static final String TAG = "BitmapRepository";

    private final WearableApplication mWearableApplication;
    private final long TIMEOUT_MS = 3000;
    LruCache<String, Bitmap> mBitmapCache;
    /**
     * The limit is in bytes because sizeOf counts each bitmap's byte count; a 320x320 ARGB_8888
     * image takes 409,600 bytes, so about ten fit before the least recently used one is evicted.
     */
    int cacheSize = 4 * 1024 * 1024; // 4MiB
    public static final String IMAGE_ASSET_KEY = "image-asset-key";
    public static final String IMAGE_BITMAP_KEY = "image-bitmap-key";

    public BitmapRepository(WearableApplication wearableApplication) {
        mBitmapCache = new LruCache<String, Bitmap> (cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        mWearableApplication = wearableApplication;
    }

    public Bitmap getImageFor(GoogleApiClient apiClient, String episodePath) {
        Bitmap tBitmap = mBitmapCache.get(episodePath);
        // Each call that misses sends a new request, so repeated lookups before the reply arrives
        // send repeated requests.
        if(tBitmap == null ) {
            WearHelper.WriteTraceEntry(TAG,"--->>> Request episode IMAGE for: " + episodePath);
            WearableMessage.sendMessage(apiClient, "/request-image", episodePath);
        }
        return tBitmap;
    }

    public void onDataReceived(DataMap dataMap) {
        String tEpisodePath = null;
        Bitmap tBitmap = null;

        try {
            // Any failure while decoding, including a null asset, is caught below and leaves
            // nothing cached.
            tBitmap = loadBitmapFromAsset(dataMap.getAsset(IMAGE_BITMAP_KEY));
            tEpisodePath = dataMap.getString(IMAGE_ASSET_KEY);
            WearHelper.WriteTraceEntry(TAG,"<<<--- Received IMAGE for: " + tEpisodePath);
        } catch (Throwable ex) {
            tBitmap = null;
            WearHelper.WriteTraceEntry(TAG,"Failed to load received image! Reason: " + ex.getMessage());
        }

        // A failed connection or an unknown asset makes the bitmap null, so no cache entry and no
        // event result.
        if(tBitmap != null && tEpisodePath != null) {
            mBitmapCache.put(tEpisodePath, tBitmap);
            mWearableApplication.getMessageBus().post(new ImageReceivedEvent(tEpisodePath, tBitmap));
        }
    }

    /**
     * Blocks for up to TIMEOUT_MS while connecting and then waits for the asset without a limit,
     * so it must run off the main thread.
     */
    public Bitmap loadBitmapFromAsset(Asset asset) throws IOException {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }

        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(mWearableApplication)
                .addApi(Wearable.API)
                .build();

        // convert asset into a file descriptor and block until it's ready
        ConnectionResult result = googleApiClient.blockingConnect(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        // A connection that fails or times out yields null instead of an exception.
        if (!result.isSuccess()) {
            return null;
        }

        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(
                googleApiClient, asset).await().getInputStream();
        // The stream holds its own descriptor, so the client is no longer needed.
        googleApiClient.disconnect();

        if (assetInputStream == null) {
            WearHelper.WriteTraceEntry(TAG,"Requested an unknown Asset.");
            return null;
        }
        // decode the stream into a bitmap, then close the stream and its descriptor
        try {
            // BitmapFactory returns null when the stream cannot be decoded, and the finally closes
            // the stream either way.
            return BitmapFactory.decodeStream(assetInputStream);
        } finally {
            assetInputStream.close();
        }
    }

    /**
     * Posted on the message bus by onDataReceived, carrying the path so subscribers can tell which
     * episode the image belongs to.
     */
    public static class ImageReceivedEvent {
        public String EpisodePath;
        public Bitmap EpisodeImage;

        public ImageReceivedEvent(String episodePath, Bitmap episodeImage) {
            EpisodePath = episodePath;
            EpisodeImage = episodeImage;
        }
    }
}
