/*
 * Shows the phone's playlist as a pager of episode cards and keeps the current episode selected.
 * Between onStart and onStop, Otto bus events either rebuild the adapter or reselect the current
 * card, and the activity closes when the playlist becomes empty. While the activity is resumed, a
 * handler asks the phone for episode updates after 3 seconds and then every 15 seconds. Polling
 * stops on pause or once five minutes have passed since the last resume.
 */
package mobi.quasadex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import com.squareup.otto.Subscribe;

import mobi.quasadex.Adapters.EpisodeGridPagerAdapter;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.wear.shared.EpisodeObject;

public class EpisodeActivity extends Activity {

	private final String TAG = EpisodeActivity.class.getSimpleName();
	private Repository mRepository;
	private EpisodeGridPagerAdapter mAdapter;
	private GridViewPager mPager;

	Handler _EpisodePositionUpdateHandler = new Handler();
	boolean _RefreshEnabled = false;
	private static long MAX_REFRESH_TIME = 300000L; // 5 mins
	/**
	 * Set by enableRefresh, so each resume starts a new polling window measured from this time.
	 */
	long _RefreshStartTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_episode);

		mRepository = ((WearableApplication) getApplication()).getRepository();
		mPager = (GridViewPager) findViewById(R.id.episode_pager);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		
    	// Register Otto bus
		((WearableApplication)getApplication()).getMessageBus().register(this);
		updateAdapter();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
    	// Un-register Otto bus
		((WearableApplication)getApplication()).getMessageBus().unregister(this);
	}

	@Override
	protected void onPause() {
		// Clearing the handler's queue here stops polling while the activity is not visible, and
		// onResume starts it again.
		disableRefresh();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		enableRefresh();
	}
	
	private void enableRefresh() {
		_RefreshStartTime = System.currentTimeMillis();
		_RefreshEnabled = true;
		requestEpisodeRefreshIn(3);
	}
	
	private void disableRefresh() {
		_RefreshEnabled = false;
		_EpisodePositionUpdateHandler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Keeps at most one refresh pending: it removes any queued run, then posts a new one only
	 * while refresh is enabled and the window is still open. Example: with a resume at t=0, runs
	 * happen near 3 s, 18 s, 33 s and so on, and the first reschedule asked for after 300 s is
	 * refused.
	 */
	private void requestEpisodeRefreshIn(int secs) {
		_EpisodePositionUpdateHandler.removeCallbacksAndMessages(null);
		if (_RefreshEnabled && (System.currentTimeMillis()-_RefreshStartTime) < MAX_REFRESH_TIME) {
			_EpisodePositionUpdateHandler.postDelayed(_RefreshRunnable, secs * 1000);
		} else {
			WearHelper.WriteTraceEntry(TAG, "Episode refresh is disabled or max refresh time out reached!");
		}
	}

	/**
	 * Each run sends an update request to the phone and then schedules the next run 15 seconds
	 * later, which is what chains the polling.
	 */
	Runnable _RefreshRunnable = new Runnable() {
		@Override
		public void run() {
			Repository.sendRequestEpisodeUpdate(((WearableApplication) getApplication()).getGoogleApiClient());
			requestEpisodeRefreshIn(15);
		}
	};
	
	@Subscribe
	public void onRepositoryEvent(Repository.RepositoryChangedEvent repositoryChangedEvent) {
		// The work goes onto the UI thread because it replaces the pager's adapter or finishes the
		// activity.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mRepository.getPlaylistCount() == 0) {
					finish();
				} else {
					updateAdapter();
				}
			}
		});
	}

	/**
	 * Path of the last selected episode. updateCurrentEpisode compares against it to avoid
	 * selecting the same card twice, and updateAdapter clears it so a new adapter always gets a
	 * selection.
	 */
	String mLastCurrentEpisode;

	private void updateAdapter() {
		mAdapter = new EpisodeGridPagerAdapter(getFragmentManager());
		mAdapter.setAdapterData(mRepository.GetDataObject().getPlaylist());
		mPager.setAdapter(mAdapter);
		mLastCurrentEpisode = null;

		// Selection waits for the pager's next layout pass after the new adapter is set. The
		// listener removes itself, so it fires once per adapter.
		mPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Select the current episode once the pager has been laid out
				updateCurrentEpisode(false);
				mPager.removeOnLayoutChangeListener(this);
			}
		});
	}

	@Subscribe
	public void onEpisodeUpdate(Repository.RepositoryEpisodeUpdatedEvent event) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateCurrentEpisode(false);
			}
		});
	}

	/**
	 * Does nothing when the repository reports no current episode (a negative index) or when the
	 * path equals the last selected one. With delayed true, the selection runs 100 ms later on the
	 * pager's queue.
	 */
	private void updateCurrentEpisode(boolean delayed) {
		int currIndex = mRepository.getCurrentEpisodeIndex();
		if (currIndex >= 0) {
			String episodePath = mRepository.getEpisodeAtPosition(currIndex).getEpisodePath();
			if (mLastCurrentEpisode == null || !mLastCurrentEpisode.equals(episodePath)) {
				mLastCurrentEpisode = episodePath;
				if (delayed)
					mPager.postDelayed(new Runnable() {
						@Override
						public void run() {
							selectCurrentEpisodeInternal();
						}
					}, 100);
				else {
					selectCurrentEpisodeInternal();
				}
			}
		}
	}

	private void selectCurrentEpisodeInternal() {
		try {
			// Uses the adapter's own index for the current episode, since that is the position the
			// pager shows. Any exception is logged rather than propagated.
			int currIndex = mAdapter.getCurrentEpisodeIndex();
			if (currIndex >= 0) {
				mPager.setCurrentItem(currIndex, 0, false);
			} else {
				WearHelper.WriteTraceEntry(TAG, "### Can't find current episode to select");
			}
		} catch (Exception ex) {
			WearHelper.WriteTraceEntry(TAG, "### Can't find set current episode! Reason: "+ex.getMessage());
		}
	}

	public EpisodeObject getEpisodeById(String episodeId) {
		// Cards restored with the activity ask before onStart has made the adapter.
		return mAdapter == null ? null : mAdapter.getEpisodeById(episodeId);
	}

	public void playPauseEpisode(String episode, int currentState) {
		Repository.sendPlayPauseEpisode(((WearableApplication) getApplication()).getGoogleApiClient(), episode);
		// The request is always sent, but the confirmation animation appears only when the episode
		// was neither playing nor paused.
		if (currentState != EpisodeObject.PLAY_STATE_Playing
				&& currentState != EpisodeObject.PLAY_STATE_Paused){
			Intent intent = new Intent(this, ConfirmationActivity.class);
			intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
			startActivity(intent);
		}
	}

}
