/*
 * Holds the app-wide objects the watch screens share: the episode repository, the album-art
 * repository, an Otto message bus and the phone connection that supplies the Google API client.
 * The repositories and the bus exist from construction, while the connection is made in onCreate.
 */
package mobi.quasadex;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import mobi.quasadex.Repositry.BitmapRepository;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;

public class WearableApplication extends Application
{
    private static final String TAG = WearableApplication.class.getSimpleName();

    GmsCommunication _GmsConnection;
    Repository _PlaylistRepo = new Repository(this);
    BitmapRepository _AlbumArtRepo = new BitmapRepository(this);
    /**
     * ThreadEnforcer.ANY allows posting and registering on any thread, so subscribers cannot
     * assume the main thread.
     */
    Bus _MessageBus = new Bus(ThreadEnforcer.ANY);


    @Override
    public void onCreate() {
        WearHelper.WriteTraceEntry(TAG,"--------------- QuasaDex Wearable Application Start --------------");
        _GmsConnection = new GmsCommunication(getApplicationContext());
        Configuration.Initialize(getApplicationContext());
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public Repository getRepository(){
        return _PlaylistRepo;
    }

    public BitmapRepository getBitmapRepository(){
        return _AlbumArtRepo;
    }

    public Bus getMessageBus(){
        return _MessageBus;
    }

    public GoogleApiClient getGoogleApiClient(){
        // Returns null until onCreate has built the connection.
        if(_GmsConnection == null)
            return null;
        return _GmsConnection.getApiClient();
    }

    public boolean isConnectedToDevice(){
        return _GmsConnection.isPeerConnected();
    }

}
