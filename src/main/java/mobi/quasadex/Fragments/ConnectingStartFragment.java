/*
 * Drives the watch's start-up page, which either reports the lite build or tries to reach the
 * phone. Each resume calls tryToConnect. In the lite build it shows the trial view; otherwise it
 * shows a spinner, starts an 8-second timeout on a handler and pings the device. If the timeout
 * fires, the page shows a failure image and a tap retries; in the lite build a tap sends the
 * buy-key message instead. onPause drops the pending timeout, and cancelTimeout(false) also
 * switches to the trial view.
 */
package mobi.quasadex.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import mobi.quasadex.R;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.WatchMainActivity;
import mobi.quasadex.WearableApplication;

public class ConnectingStartFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = ConnectingStartFragment.class.getSimpleName();
    /**
     * Time the phone has to answer a ping before the timeout view appears.
     */
    private final long CONNECTION_TIMEOUT_MILLS = 8000;

    private TextView mPageTitle;
    private ProgressBar mProgressBar;
    private ImageView mNoConnection;
    private Handler mConnectionTimer;
    /**
     * Set once the timeout has fired; onClick reads it to decide whether a tap retries.
     */
    private boolean mTimerElapsed = false;
    /**
     * False while the trial view shows, so that a tap sends the buy-key message.
     */
    private boolean mIsProVersion;


    public static ConnectingStartFragment createFragment(){
        return new ConnectingStartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_start_connecting, container, false);
        fragmentView.setOnClickListener(this);
        mPageTitle = (TextView) fragmentView.findViewById(R.id.connectionMessage);
        mProgressBar = (ProgressBar) fragmentView.findViewById(R.id.progressBar);
        mNoConnection = (ImageView) fragmentView.findViewById(R.id.noConnection);
        mNoConnection.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);

        // Created in onCreateView, which runs before onResume, so the handler exists when
        // tryToConnect posts to it.
        mConnectionTimer = new Handler();

        return fragmentView;
    }

    @Override
    public void onResume() {
        tryToConnect();
        super.onResume();
    }

    void tryToConnect(){
        final Repository repository = ((WearableApplication) getActivity().getApplication()).getRepository();
        if(repository.GetDataObject().isDeviceInLiteVersion()){
            createTrialView();
        }
        else {
            mIsProVersion = true;
            mTimerElapsed = false;
            mPageTitle.setMaxLines(2);
            mPageTitle.setText(R.string.startup_connecting_text);
            mProgressBar.setVisibility(View.VISIBLE);
            mNoConnection.setVisibility(View.GONE);

            // Each attempt posts one timeout and onPause removes it, so resuming again does not
            // leave two pending.
            mConnectionTimer.postDelayed(mTimeoutRunnable, CONNECTION_TIMEOUT_MILLS);

            Repository.sendPingToDevice(((WatchMainActivity)getActivity()).getApiClient());
        }
    }

    private void createTrialView() {
        mIsProVersion = false;
        mPageTitle.setText(R.string.wear_not_available_in_lite);
        mPageTitle.setMaxLines(3);
        mNoConnection.setVisibility(View.VISIBLE);
        mNoConnection.setImageResource(R.drawable.ic_launcher_key);
        mProgressBar.setVisibility(View.GONE);
    }

    Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            mPageTitle.setText(R.string.startup_connecting_timeout);
            mProgressBar.setVisibility(View.GONE);
            mNoConnection.setVisibility(View.VISIBLE);
            mTimerElapsed = true;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        cancelTimeout(true);
    }

    @Override
    public void onClick(View v) {
        // While an attempt is still inside its timeout and the build is not lite, taps do nothing.
        if(mTimerElapsed)
            tryToConnect();
        else if(!mIsProVersion){
            Repository.sendBuyKey(((WearableApplication)getActivity().getApplication()).getGoogleApiClient());
        }
    }

    public void cancelTimeout(boolean fromOnPause) {
        // Clears every post on this handler, which here is only the timeout runnable.
        mConnectionTimer.removeCallbacksAndMessages(null);
        if(!fromOnPause){
            createTrialView();
        }
    }
}
