/*
 * Shows one episode as a card with its title, date, time remaining, progress and a play-state
 * marker over the album art. onCreateView looks the episode up by path through the hosting
 * EpisodeActivity and, once the WatchViewStub has inflated its layout, binds and fills the views.
 * Album art comes from the bitmap repository, retried every two seconds until found or delivered
 * by an ImageReceivedEvent. Between onStart and onStop the card is registered on the application's
 * message bus, and bus events are re-posted to mEpisodeFragmentHandler before they touch views.
 */
package mobi.quasadex.Fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;

import mobi.quasadex.EpisodeActivity;
import mobi.quasadex.R;
import mobi.quasadex.Repositry.BitmapRepository;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.WearableApplication;
import mobi.quasadex.wear.shared.EpisodeObject;

public class EpisodeCardFragment extends Fragment {

    private TextView mEpisodeTitle;
    private TextView mEpisodeDurationDate;
    private SeekBar mEpisodeProgress;
    private View mMainLayout;
    private View mTouchArea;

    /**
     * Path of the shown episode, taken from the arguments and used as the key for the activity
     * lookup.
     */
    String mEpisodeId = "";
    EpisodeObject mEpisodeObject = null;
    public final String TAG = EpisodeCardFragment.class.getSimpleName();

    /**
     * Created with the fragment, so its posts run on the thread that built it; it carries both the
     * art retry and the bus work.
     */
    private Handler mEpisodeFragmentHandler = new Handler();

    public static EpisodeCardFragment createEpisodeCardFragment(String episodeId) {
        // Create fragment
        EpisodeCardFragment epFragment = new EpisodeCardFragment();

        // Create extra information for the fragment
        Bundle arguments = new Bundle();
        arguments.putString("EPISODEID", episodeId);
        epFragment.setArguments(arguments);

        return epFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEpisodeId = getArguments() != null ? getArguments().getString("EPISODEID") : "";
        mEpisodeObject = ((EpisodeActivity) getActivity()).getEpisodeById(mEpisodeId);

        View view = null;

        // If the activity has no episode for this path, nothing is inflated and null is returned,
        // leaving the page empty.
        if (mEpisodeObject != null) {
            view = inflater.inflate(R.layout.fragment_episode_card, container, false);
            WatchViewStub stub = (WatchViewStub) view.findViewById(R.id.watch_view_stub);
            final View fragmentView = view;
            // The view fields are set only once the stub has inflated its layout. Until then they
            // stay null, which onImageReady and onEpisodeUpdate check for.
            stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(WatchViewStub stub) {
                    mMainLayout = fragmentView.findViewById(R.id.main_inset_layout);

                    // Runs only after mMainLayout is bound, because setEpisodeAlbumArt draws onto
                    // it.
                    loadEpisodeAlbumArtIfNeeded();

                    mTouchArea = fragmentView.findViewById(R.id.playPauseArea);
                    // A tap passes the path and current play state so the activity can choose
                    // between play and pause.
                    mTouchArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((EpisodeActivity)getActivity()).playPauseEpisode(mEpisodeObject.getEpisodePath(),  mEpisodeObject.getPlayState());
                        }
                    });

                    mEpisodeTitle = (TextView) fragmentView.findViewById(R.id.textViewTitleCard);
                    mEpisodeDurationDate = (TextView) fragmentView.findViewById(R.id.textViewDurationDateCard);
                    mEpisodeProgress = (SeekBar) fragmentView.findViewById(R.id.seekBarCard);
                    // The progress bar is display-only; swallow touches
                    mEpisodeProgress.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    setControlDataForEpisode();
                }
            });
        }
        return view;
    }

    /**
     * Asks the bitmap repository for the art by episode path. If it is not ready,
     * _EpisodeArtCheckRunnable calls this method again two seconds later, so polling goes on until
     * an image arrives or the view is destroyed.
     */
    private void loadEpisodeAlbumArtIfNeeded(){
        WearableApplication myApp = (WearableApplication) getActivity().getApplication();
        Bitmap episodeArt = myApp.getBitmapRepository().getImageFor(myApp.getGoogleApiClient(), mEpisodeObject.getEpisodePath());

        if(episodeArt != null){
            setEpisodeAlbumArt(episodeArt);
        }
        else{
            mEpisodeFragmentHandler.postDelayed(_EpisodeArtCheckRunnable, 2000);
        }
    }

    private Runnable _EpisodeArtCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    loadEpisodeAlbumArtIfNeeded();
                }
            };

    private void setEpisodeAlbumArt(Bitmap tBitmap){
        // Drops any pending poll, so art that arrives through the bus also ends the retry loop.
        mEpisodeFragmentHandler.removeCallbacks(_EpisodeArtCheckRunnable);
        mMainLayout.setBackground(new BitmapDrawable(getResources(),tBitmap));
    }

    @Override
    public void onDestroyView() {
        // Removes the art poll and any queued bus work, so nothing touches the views after they
        // are gone.
        mEpisodeFragmentHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Unregisters from the bus, matching the register in onStart, so no events arrive while
        // the card is stopped.
        super.onStop();
        ((WearableApplication)getActivity().getApplication()).getMessageBus().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((WearableApplication)getActivity().getApplication()).getMessageBus().register(this);
    }

    @Subscribe
    public void onImageReady(final BitmapRepository.ImageReceivedEvent event){
        // The bus may deliver on any thread, so the work is posted to the handler. The activity
        // check skips events once the fragment has left its activity.
        if(getActivity() != null){
            mEpisodeFragmentHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap tBitmap = event.EpisodeImage;
                    // Applies the image only if it exists, the stub has inflated, it belongs to
                    // this card's episode and the fragment is still attached.
                    if(tBitmap != null && mMainLayout != null && event.EpisodePath.equals(mEpisodeObject.getEpisodePath()) && !isDetached())
                    {
                        setEpisodeAlbumArt(tBitmap);
                    }
                }
            });
        }
    }

    /**
     * Any episode update refreshes this card from its own EpisodeObject; the event's fields are
     * not read.
     */
    @Subscribe
    public void onEpisodeUpdate(Repository.RepositoryEpisodeUpdatedEvent event) {
        if(getActivity() != null){
            mEpisodeFragmentHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The views wait for the stub, which then shows the latest data.
                    if(mEpisodeProgress != null)
                        setControlDataForEpisode();
                }
            });
        }
    }


    private void setControlDataForEpisode(){
        // For example, a duration of 3600000 and a position of 900000 give 2700000 remaining, and
        // 900000 / 3600000 = 0.25 gives 25 percent. A zero duration makes the division NaN or
        // infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        long timeRemaining = mEpisodeObject.getDuration() - mEpisodeObject.getPosition();
        int percentPlayed = (int)(((double) mEpisodeObject.getPosition() / (double) mEpisodeObject.getDuration()) * 100);

        mEpisodeProgress.setProgress(percentPlayed);

        // Uses the abbreviated month and the day of month in the default locale; a bullet joins
        // the date to the remaining-time text.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
        String formattedDate = sdf.format(mEpisodeObject.getEpisodeDate());

        mEpisodeDurationDate.setText( formattedDate + " \u2022 " +
                WearHelper.formatEpisodeTimeAsRemaining(mEpisodeDurationDate.getContext(), mEpisodeObject.getPosition(), timeRemaining));

        mEpisodeTitle.setText(mEpisodeObject.getName());
        // Cleared first so that a card that stops streaming loses the icon on the next update.
        mEpisodeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if(mEpisodeObject.isStreaming()){
            mEpisodeTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.appwidget_streaming), null, null, null);
        }

        // Only the current episode gets a marker. Paused, stopped and prepared share the pause
        // marker, and unknown states get none.
        if(mEpisodeObject.isCurrentEpisode()){
            switch (mEpisodeObject.getPlayState()){
                case EpisodeObject.PLAY_STATE_Paused:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_pause), null, null, null);
                    break;
                case EpisodeObject.PLAY_STATE_Playing:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_play), null, null, null);
                    break;
                case EpisodeObject.PLAY_STATE_Stop:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_pause), null, null, null);
                    break;
                case EpisodeObject.PLAY_STATE_Preparing:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_preparing), null, null, null);
                    break;
                case EpisodeObject.PLAY_STATE_Prepared:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_pause), null, null, null);
                    break;
                case EpisodeObject.PLAY_STATE_Error:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_marker_warning), null, null, null);
                    break;
                default:
                    mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        else{
            mEpisodeDurationDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
