/*
 * Captures one spoken phrase and routes it: help phrases open VoiceHelpActivity on the watch, and
 * anything else goes to the phone as a voice search. onCreate starts the system recognizer at
 * once. onActivityResult then always finishes this activity, whether recognition succeeded, was
 * cancelled or came back under another request code.
 */
package mobi.quasadex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import java.util.List;

import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.Repositry.WearHelper;

public class SpeechRecognizerActivity extends Activity {

	public static final int SPEECH_REQUEST_CODE = 0;

	private static final String TAG = SpeechRecognizerActivity.class.getSimpleName();

	public static final String HELP_HOT_WORD_ONE = "help";

	public static final String HELP_HOT_WORD_TWO = "help me";

	public static final String HELP_HOT_WORD_THREE = "I am lost";

	@Override
	public void onCreate(Bundle bundle) {
		WearHelper.WriteTraceEntry(TAG, "------------ SpeechRecognizerActivity Activity Start ------------");
		super.onCreate(bundle);

		// show the instructions only for the first launches
		int count = Configuration.getVoiceRunCount();
		// The stored count starts at 1 and the limit is 1, so the toast appears on the first
		// launch and the count becomes 2. Later launches skip the toast until VoiceHelpActivity
		// resets the count.
		if (count <= Configuration.MAX_NUM_RUN_COUNT) {
			Toast.makeText(this, R.string.instruction_help, Toast.LENGTH_LONG).show();
			Configuration.setVoiceRunCount(count + 1);
		}
		launchVoiceIntent();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SPEECH_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

				// Only the first, most likely result is examined.
				String spokenText = results.get(0);
				WearHelper.WriteTraceEntry(TAG, " >>>>>>>>>>>>>>>>>>>>>>>> Voice Search Term: " + spokenText);
				// we are not using launch key, but just checking if the voice starts with "help (me)" or
				// "I am lost"
				if (spokenText.toLowerCase().startsWith(HELP_HOT_WORD_ONE) || spokenText.startsWith(HELP_HOT_WORD_TWO) || spokenText.toLowerCase().startsWith(HELP_HOT_WORD_THREE.toLowerCase())) {
					Intent intent = new Intent(SpeechRecognizerActivity.this, VoiceHelpActivity.class);
					startActivity(intent);
				} else {
                    Repository.sendVoiceSearch(((WearableApplication) getApplication()).getGoogleApiClient(), spokenText);
				}
			}
		}
		finish();
	}

	public void launchVoiceIntent() {
		WearHelper.WriteTraceEntry(TAG, "----------------- launchVoiceIntent");
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		startActivityForResult(intent, SPEECH_REQUEST_CODE);

	}

}
