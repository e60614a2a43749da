/*
 * Hosts the watch's main pager. It shows a connecting screen first, then a grid whose row 0 holds
 * the playlist card and whose row 1 holds smart play cards followed by an open-on-phone action.
 * The activity listens to the Otto bus only while resumed; each repository change rebuilds the
 * grid from the data object and may open EpisodeActivity when a pending flag is set. The window
 * background follows the hour of day, and on round screens the insets set the page indicator's
 * bottom margin.
 */
package mobi.quasadex;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import mobi.quasadex.Adapters.MainGridPagerAdapter;
import mobi.quasadex.Fragments.ActionFragment;
import mobi.quasadex.Fragments.ConnectingStartFragment;
import mobi.quasadex.Fragments.PlaylistFragment;
import mobi.quasadex.Fragments.SmartPlayFragment;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;
import mobi.quasadex.wear.shared.SmartPlayObject;
import mobi.quasadex.wear.shared.WearableDataObject;

public class WatchMainActivity extends Activity {

	private static final String TAG = WatchMainActivity.class.getSimpleName();

	private GridViewPager mPager;
	private DotsPageIndicator mCirclePageIndicator;

	// Fragments are reffered as a mult- dimentional grid
	// Each array represent a row in a main grid
	// Inside de array we insert Fragments to place in the horizontal row
	// Row 0 is expected to have Main frag (playlist) and connecting/No connection frag (can be expanded differently)
	// Row 1 is main SmartPlay (here is where we expand into multiple SmartPlays horizontally)

	private Fragment[][] startConnectFragment = new Fragment[1][1];

	private Repository mDataRepository;
	private GoogleApiClient mGoogleApiClient;

	private Rect mInsets = new Rect(0, 0, 0, 0);

	/**
	 * Set by openPlaylistOnNextDataEvent or startSmartPlay. openPlaylistIfNeeded clears it once a
	 * repository change brings a non-empty playlist.
	 */
	private boolean _OpenPlaylistOnNextDataEvent = false;

	/**
	 * Written on each grid rebuild and read by the page listener to decide whether row 1 shows the
	 * dots indicator.
	 */
	private boolean mHasSmartPlays;

	@Override
	public void onCreate(Bundle bundle) {
		WearHelper.WriteTraceEntry(TAG, "QuasaDex Main Activity Start");
		super.onCreate(bundle);
		// Infate the watch layout
        setContentView(R.layout.activity_watch_main);
        configureActivityWindow();
		final FrameLayout topFrameLayout = (FrameLayout) findViewById(R.id.topFrameLayout);
		mPager = (GridViewPager) findViewById(R.id.pager);
				
		mCirclePageIndicator = (DotsPageIndicator) findViewById(R.id.circleIndicator);
		mCirclePageIndicator.setPager(mPager);
		mDataRepository = getRepository();
		mGoogleApiClient = ((WearableApplication)getApplication()).getGoogleApiClient();
		
		
		topFrameLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
			@Override
			public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
							
				// The layout's own inset handling runs first. This listener then records the
				// system window insets; on round screens only, it replaces them with the computed
				// bottom inset, which becomes the indicator's bottom margin.
				insets = topFrameLayout.onApplyWindowInsets(insets);
				boolean isRound = insets.isRound();				
				mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
						insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
				if (isRound){
					mInsets = WearHelper.calculateBottomInsetsOnRoundDevice(getWindowManager().getDefaultDisplay(), mInsets);
					// we need to correct bottom margin of the indicator on round devices
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCirclePageIndicator.getLayoutParams();
					params.bottomMargin = mInsets.bottom;
					mCirclePageIndicator.setLayoutParams(params);
				}
				return insets;
            }

		});
	
	}

	private void configureActivityWindow() {
		int bgResId;
        GregorianCalendar calendar = new GregorianCalendar();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 7 to 12 pick the morning image, 13 to 19 the day image, and 20 through 6 the night
        // image; for example, 6 gives night, 12 morning and 19 day.
        if(hour <20 && hour>6){
            if(hour > 6 && hour <=12) { //7am-12pm
                bgResId = R.drawable.bg_morning;
            }else {
                bgResId = R.drawable.bg_day;
            }
        }else {
            bgResId = R.drawable.bg_night;
        }
        getWindow().getDecorView().setBackgroundResource(bgResId);
    }

    /**
     * The first resume always takes the connecting branch because no adapter has been set yet. A
     * later resume while connected rebuilds the grid and pings the phone.
     */
    private void setActivityWait() {
		// Show waiting animation while waiting for connection to phone
		// once connected setWaitScreen will call refresh content again
		if (!isConnected() || mPager.getAdapter() == null) {
			startConnectFragment[0][0] = ConnectingStartFragment.createFragment();
			mPager.setAdapter(new MainGridPagerAdapter(WatchMainActivity.this, getFragmentManager(), startConnectFragment));
		} else {
			// Connected to phone, refresh content
			refreshContent();
			// Ping phone for update
			Repository.sendPingToDevice(mGoogleApiClient);
		}

	}

	private void refreshContentInternal() {
		// Generate fragment array from DataObject
		WearableDataObject messageDataObject = mDataRepository.GetDataObject();
		// In lite mode the grid is left as it is and only the connecting fragment's timeout is
		// cancelled; with no data object, nothing changes.
		if (messageDataObject != null && messageDataObject.isDeviceInLiteVersion()) {
			((ConnectingStartFragment) startConnectFragment[0][0]).cancelTimeout(false);
		} else {
			Fragment[][] outerGridArray = null;
			if (messageDataObject != null) {
				// Handle Smart Plays
				ArrayList<SmartPlayObject> spArray = messageDataObject.getSmartPlays();
				int spCount = spArray.size();

				 if (spCount != 0) {
					mHasSmartPlays = true;
					 // We have smart plays, generate Smart Play Row
					 int spcolor = 0;
					 // Row 1 is sized spCount + 1 so the action card fits after the smart plays,
					 // and the colors cycle 0 to 3. Example: five smart plays get colors 0, 1, 2,
					 // 3, 0 in columns 0 to 4, and the action card takes column 5.
					 outerGridArray = new Fragment[2][spCount + 1];
					 // Smart Play row
					 Fragment[] smartPlayRow = new Fragment[spCount + 1];
					 int innerFragmentCounter = 0;
					 for (SmartPlayObject sPlayObject : messageDataObject.getSmartPlays()) {
						 if (sPlayObject != null) {
							 // Add the Smart Play object to inner fragment array
							 smartPlayRow[innerFragmentCounter] = SmartPlayFragment.createSmartPlayFragment(sPlayObject, spcolor);
							 innerFragmentCounter++;
							 spcolor++;
							 if (spcolor > 3) spcolor = 0;
						 }
					 }
					 smartPlayRow[innerFragmentCounter] = ActionFragment.createActionFragment(ActionFragment.ACTION_OPEN_ON_PHONE, R.drawable.ic_action_open_on_phone);

					 // Both rows are replaced after allocation, so row 0 holds a single playlist
					 // card whatever width was allocated.
					 outerGridArray[0] = new Fragment[] { PlaylistFragment.createPlaylistFragment() };
					 outerGridArray[1] = smartPlayRow;
				 } else {
					 mHasSmartPlays = false;
					 outerGridArray = new Fragment[2][1];
                     // NO Smart Play !!!
					 // return just the playlist fragment
					outerGridArray[0] = new Fragment[] { PlaylistFragment.createPlaylistFragment() };
                     // generate phone action fragment
					outerGridArray[1] = new Fragment[] {ActionFragment.createActionFragment(ActionFragment.ACTION_OPEN_ON_PHONE,R.drawable.ic_action_open_on_phone)};
				}

                MainGridPagerAdapter gpAdapter = new MainGridPagerAdapter(WatchMainActivity.this, getFragmentManager(), outerGridArray);
				
				mPager.setAdapter(gpAdapter);
				// Each rebuild hides the indicator. The listener shows it only on row 1, and only
				// when smart plays exist.
				mCirclePageIndicator.setVisibility(View.GONE);	
				mCirclePageIndicator.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
					
					@Override
					public void onPageSelected(int row, int column) {
						if (mHasSmartPlays && row == 1)
							mCirclePageIndicator.setVisibility(View.VISIBLE);
						else
							mCirclePageIndicator.setVisibility(View.GONE);
					}
					
					@Override
					public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {
					}
					
					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
            }
		}
	}


	private Repository getRepository() {
		return ((WearableApplication) getApplication()).getRepository();
	}

	private boolean isConnected() {
		return ((WearableApplication) getApplication()).isConnectedToDevice();
	}

	@Subscribe
	public void onRepositoryEvent(Repository.RepositoryChangedEvent repositoryChangedEvent) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refreshContent();
				openPlaylistIfNeeded();
			}
		});
	}

	private void openPlaylistIfNeeded() {
		// The flag is consumed only when the playlist has entries, so an empty update keeps the
		// request pending for the next event.
		if (_OpenPlaylistOnNextDataEvent && mDataRepository.getPlaylistCount() > 0) {
			_OpenPlaylistOnNextDataEvent = false;
			Intent episodeDataIntent = new Intent(this, EpisodeActivity.class);
			startActivity(episodeDataIntent);
		}
	}

	/**
	 * A failed rebuild is retried once after 500 ms on the pager's queue, and an exception in that
	 * retry is swallowed.
	 */
	private void refreshContent() {
		try {
			refreshContentInternal();
		} catch (Exception ex) {
			mPager.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						refreshContentInternal();
					} catch (Exception e) {
					}
				}
			}, 500);
		}
	}

	@Override
	protected void onPause() {
		// Unregistering here pairs with registering in onResume, so bus events are handled only
		// while this activity is in the foreground.
		super.onPause();
		((WearableApplication)getApplication()).getMessageBus().unregister(this);
    }

	@Override
	protected void onResume() {
		super.onResume();
		((WearableApplication)getApplication()).getMessageBus().register(this);
        setActivityWait();
    }

	@Override
	protected void onRestart() {
		super.onRestart();
		// Recomputes the background so that, on return, it matches the current hour.
		configureActivityWindow();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	/**
	 * The ping asks the phone to refresh the playlist. The repository change that results, if any,
	 * lets openPlaylistIfNeeded open the episode screen.
	 */
	public void openPlaylistOnNextDataEvent() {
		_OpenPlaylistOnNextDataEvent = true;
		// Let the phone know we need to refresh the playlist
		Repository.sendPingToDevice(mGoogleApiClient);
	}

	/**
	 * Sends the selection to the phone, then arms the flag so the next repository change that has
	 * a playlist opens EpisodeActivity.
	 */
	public void startSmartPlay(int smartPlayId) {
		Repository.sendSmartPlaySelected(getApiClient(), smartPlayId);
		_OpenPlaylistOnNextDataEvent = true;
	}

	public void startSpeechRecognition() {
		Intent i = new Intent(this, SpeechRecognizerActivity.class);
		startActivity(i);
	}

}
