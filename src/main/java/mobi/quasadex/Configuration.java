/*
 * Stores one integer setting, the voice run count, in private shared preferences named by
 * SETTINGS_NAME. Initialize must run with a context before the getter or setter can reach storage.
 * Until it does, getVoiceRunCount returns DEFAULT_NUM_RUN_COUNT and setVoiceRunCount returns
 * false.
 */
package mobi.quasadex;

import android.content.Context;
import android.content.SharedPreferences;

public class Configuration {
	private static final String SETTINGS_NAME = "Wear_Settings";

	public static SharedPreferences _preferences;

	public static void Initialize(Context ctx) {
		_preferences = ctx.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
	}

	public static final int MAX_NUM_RUN_COUNT = 1;
	public static final int DEFAULT_NUM_RUN_COUNT = 1;
	public static final String VOICE_RUN_COUNT_SETTING = "VoiceRunCount";

	public static boolean setVoiceRunCount(int numCount) {
		boolean res = false;
		if (_preferences != null) {
			SharedPreferences.Editor editor = _preferences.edit();
			editor.putInt(VOICE_RUN_COUNT_SETTING, numCount);
			// commit writes synchronously and reports whether the value reached storage.
			res = editor.commit();
		}
		return res;
	}

	public static int getVoiceRunCount() {
		int res = DEFAULT_NUM_RUN_COUNT;
		if (_preferences != null)
			res = _preferences.getInt(VOICE_RUN_COUNT_SETTING, DEFAULT_NUM_RUN_COUNT);
		return res;
	}
}
