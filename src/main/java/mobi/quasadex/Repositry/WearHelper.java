/*
 * Static helpers for the watch app: time strings for episode durations, timed trace logging,
 * vibration, a screen-size dump and the side and bottom insets for round screens with a chin. The
 * time formatting shares one StringBuilder and Formatter, cleared on each call. The trace methods
 * share the time of the previous entry so each line can report the gap since the last one.
 */
package mobi.quasadex.Repositry;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import java.util.Formatter;
import java.util.Locale;

import mobi.quasadex.R;

public class WearHelper {
    private static StringBuilder sFormatBuilder = new StringBuilder();
    private static Formatter sFormatter = new Formatter(sFormatBuilder, Locale.getDefault());
    public static int VIBRATE_SHORT = 30;
    public static int VIBRATE_LONG = 90;

    /**
     * When time is positive the text is a "remaining" string, and durations under 30 seconds are
     * rounded up to one minute; otherwise it is the bare minutes text, which is empty for a
     * duration of 0 or less.
     */
    public static String formatEpisodeTimeAsRemaining(Context context, long time, long duration) {
        String retVal = "";
        if(time > 0) {
            if(duration < 30)
                retVal = context.getString(R.string.playlist_pager_minute_remaining, FormatSecondsAsMinutes(30));
            else
                retVal = context.getString(R.string.playlist_pager_minutes_remaining, FormatSecondsAsMinutes(duration));
        } else
            retVal = FormatSecondsAsMinutes(duration);

        return retVal;
    }

    /**
     * Rounds to the nearest minute: 150 seconds gives 2 full minutes plus 30 left over, so "3
     * min"; 89 gives "1 min"; 0 or less gives "".
     */
    public static String FormatSecondsAsMinutes(long seconds) {
        if(seconds <= 0) return "";
        // Clears the shared builder; without this each result would carry earlier output.
        sFormatBuilder.setLength(0);
        int minutes = (int)Math.floor(seconds /60);
        // if 30 or more seconds remain - increase the minutes to show
        if(( seconds % 60) >= 30) minutes++;

        return sFormatter.format("%d min", minutes).toString();
    }

    static long _LastTraceTime;

    public static void WriteTraceEntry(String tag, String data) {
        WriteTraceEntryInternal(tag, data, 0);
    }

    /**
     * A type of 0 logs at verbose level, and any other value logs at error level.
     */
    private static void WriteTraceEntryInternal(String tag, String data, int type) {
        try {
            long traceTime = System.currentTimeMillis();
            // The first entry gets no gap, since _LastTraceTime starts at 0; gaps under a second
            // print in ms, longer ones in seconds, so 1500 ms shows as "1.50 s.".
            if (_LastTraceTime != 0)
                if ((traceTime - _LastTraceTime)<1000)
                    data = data + "  (" + (traceTime - _LastTraceTime) +" ms. since last trace)";
                else {
                    float f = (traceTime - _LastTraceTime)/ (float)1000;
                    data = data + String.format("  (%.2f s. since last trace)", f);
                }
            if (type==0)
                Log.v("QuasaDex", data + "   [" + tag + "]" );
            else
                Log.e("QuasaDex", data + "   [" + tag + "]" );

            _LastTraceTime = traceTime;
        } catch (Throwable ex) {
            // Any failure while tracing is caught and logged at error level instead of reaching
            // the caller.
            Log.e("QuasaDex",ex.getMessage());
        }
    }

    /**
     * milliseconds is the vibration length, e.g. VIBRATE_SHORT is 30 ms. A null context is
     * ignored.
     */
    public static void Vibrate(Context context, int milliseconds ) {
        if(context == null) return;
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null)
            v.vibrate(milliseconds);
    }

    /**
     * Returns "" for a null activity, "n/a" when the metrics cannot be read, and otherwise the
     * size in density-independent pixels; 320x320 px at density 1.5 gives "213x213".
     */
    public static String dumpScreenSize(Activity activity) {
        String screenSize = "n/a";
        if (activity == null)
            return "";

        try {
            DisplayMetrics dm = new DisplayMetrics();
            Display d = activity.getWindowManager().getDefaultDisplay();
            d.getMetrics(dm);
            screenSize  = String.format("%.0fx%.0f", dm.widthPixels / dm.density, dm.heightPixels / dm.density);
        } catch (Exception e) {
        }

        return screenSize;
    }

    /**
     * The chin is at least 8% of the full height, so a 320 px screen gets at least 25 px.
     */
    public final static float WEAR_ROUND_MIN_INSET_PERCENT = 0.08f;
    public static Rect calculateBottomInsetsOnRoundDevice(Display display, Rect outRect) {
        // Calculate how much inset will be needed on each side but limit to minInsetPercent
        // when the calculated value is too small.
        Point screenSize = new Point();
        display.getSize(screenSize);
        // Adds the given insets back, so w and h cover the full panel rather than only the area
        // Display reports.
        int w = screenSize.x + outRect.left + outRect.right;
        int h = screenSize.y + outRect.top + outRect.bottom;

        int minInsetPx = (int) (h * WEAR_ROUND_MIN_INSET_PERCENT);
        int chinSize = outRect.bottom > minInsetPx? outRect.bottom: minInsetPx;
        // w / 2 is integer division, so an odd width loses half a pixel.
        double touchableAreaR = w / 2;
        double touchableAreaXY =  touchableAreaR - chinSize;
        // Width of the circle's chord at the top of the chin: with w = h = 320 and no insets, the
        // chin is 25 and the chord is 2·sqrt(160² − 135²) ≈ 171.8, so each side inset is (320 −
        // 171.8) / 2 ≈ 74.
        double touchableAreaX = Math.sqrt(Math.pow(touchableAreaR, 2) - Math.pow(touchableAreaXY, 2)) * 2;
        int side_inset = (int) ((w - touchableAreaX) / 2);

        // Only the left, right and bottom are set, and the top inset is always 0.
        return new Rect(side_inset, 0, side_inset, chinSize);
    }
}
