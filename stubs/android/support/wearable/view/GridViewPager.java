// Stand-in for the Wearable support UI library (not served here): a pager of rows and columns
// that shows the adapter's page at the current row and column. Swipes are not handled.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private FragmentGridPagerAdapter mAdapter;
    private OnPageChangeListener mListener;
    private final Point mCurrent = new Point();

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        mAdapter = adapter;
        mCurrent.set(0, 0);
        if (adapter.getRowCount() > 0) {
            adapter.showPage(this, 0, 0);
        }
    }

    public FragmentGridPagerAdapter getAdapter() {
        return mAdapter;
    }

    /** The current page: x is the column, y the row. */
    public Point getCurrentItem() {
        return new Point(mCurrent);
    }

    public void setCurrentItem(int row, int column, boolean smoothScroll) {
        mCurrent.set(column, row);
        mAdapter.showPage(this, row, column);
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }
}
