/*
 * Shows the watch's playlist page: the number of episodes in the shared Repository, a title chosen
 * by whether that number is zero, and a microphone button for voice search. The Repository comes
 * from the WearableApplication in onCreate, and the fragment listens on the application's message
 * bus only between onResume and onPause. A tap on the page opens EpisodeActivity when the playlist
 * holds episodes. A tap on the microphone hands off to WatchMainActivity, and the phone's reply
 * comes back as a bus event that either shakes the microphone or asks the activity to open the
 * playlist.
 */
package mobi.quasadex.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import mobi.quasadex.EpisodeActivity;
import mobi.quasadex.R;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.WatchMainActivity;
import mobi.quasadex.WearableApplication;

public class PlaylistFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = PlaylistFragment.class.getSimpleName();
    ImageView mVoiceImage;
    private TextView mPlaylist;
    private TextView mPlaylistTitle;
    private Animation mShakeAnimation;

    /**
     * Set in onCreate, so onCreateView and onClick rely on onCreate having run first.
     */
    Repository mDataRepo = null;

    public static PlaylistFragment createPlaylistFragment() {
        return new PlaylistFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WearableApplication wearApp = ((WearableApplication) getActivity().getApplication());
        mDataRepo = wearApp.getRepository();

        // Loaded once and reused each time a voice search finds no match.
        mShakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    public void onResume() {
        super.onResume();
        WearableApplication wearableApplication = ((WearableApplication) getActivity().getApplication());
        // Paired with the unregister in onPause, so voice replies are handled only while the page
        // is resumed.
        wearableApplication.getMessageBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        WearableApplication wearableApplication = ((WearableApplication) getActivity().getApplication());
        wearableApplication.getMessageBus().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_playlist, container, false);
        fragmentView.setOnClickListener(this);

        mPlaylist = (TextView) fragmentView.findViewById(R.id.textViewCenter);
        mPlaylistTitle = (TextView) fragmentView.findViewById(R.id.playlist_title);

        // The count is read once, when the view is built; with 0 episodes the page shows "0" and
        // the empty-playlist title.
        int plCount = mDataRepo.getPlaylistCount();
        mPlaylist.setText(Integer.toString(plCount));
        mPlaylistTitle.setText((plCount > 0) ? R.string.playlist_not_empty_title : R.string.playlist_empty_title);

        mVoiceImage = (ImageView) fragmentView.findViewById(R.id.voice_search);
        // The host must be a WatchMainActivity, since the click handler casts the activity to it.
        mVoiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WatchMainActivity) getActivity()).startSpeechRecognition();
            }
        });

        return fragmentView;
    }

    /**
     * Fades the count in from half size and full transparency to full size over 500 ms, and the
     * overshoot makes it briefly grow past its final scale.
     */
    private void animatePlaylist() {
        mPlaylist.setScaleX(.5f);
        mPlaylist.setScaleY(.5f);
        mPlaylist.setAlpha(0f);
        mPlaylist.setVisibility(View.VISIBLE);

        mPlaylist.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(500)
                .start();
    }

    @Subscribe
    public void onVoiceResponseFromDevice(final Repository.VoiceResponseFromDevice voiceResponseFromDevice) {
        // The bus delivers events on the thread that posted them, which need not be the UI thread,
        // so the view work is moved there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String responseFromDevice = voiceResponseFromDevice.getResponseFromDevice();

                // A null or empty reply is ignored, and a reply starting with "#NOMATCH#" means
                // the search found nothing.
                if (responseFromDevice != null && !responseFromDevice.isEmpty()) {
                    if (responseFromDevice.startsWith("#NOMATCH#")) {
                        WearHelper.WriteTraceEntry(TAG, "____________________________Search word " + responseFromDevice + " not found!!");
                        mVoiceImage.startAnimation(mShakeAnimation);
                    } else {
                        // Any other non-empty reply counts as a match, and the activity then opens
                        // the playlist when the next data update arrives.
                        WearHelper.WriteTraceEntry(TAG, "---------- Search Term Found");
                        ((WatchMainActivity) getActivity()).openPlaylistOnNextDataEvent();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With an empty playlist a tap does nothing.
        if (mDataRepo.getPlaylistCount() > 0) {
            Intent episodeDataIntent = new Intent(getActivity(), EpisodeActivity.class);
            startActivity(episodeDataIntent);
        }
    }
}
