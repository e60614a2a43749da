/*
 * Behaves as a GridViewPager, except that an exception thrown while restoring saved instance state
 * is caught and written to the trace log. The view then carries on instead of crashing its
 * activity on saved state it cannot read.
 */
package mobi.quasadex.Views;

import android.content.Context;
import android.os.Parcelable;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;

import mobi.quasadex.Repositry.WearHelper;

public class BPGridViewPager extends GridViewPager {
    private static final String TAG = BPGridViewPager.class.getSimpleName();

    public BPGridViewPager(final Context context) {
        super(context);
    }

    public BPGridViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BPGridViewPager(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
        }
        catch (Exception ex) {
            WearHelper.WriteTraceEntry(TAG, "Failed to restore instance state! " + ex.getMessage());
        }
    }
}
