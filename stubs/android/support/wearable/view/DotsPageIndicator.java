// Stand-in for the Wearable support UI library (not served here): one dot per column of the
// pager's current row, the current column's dot standing out; page changes are passed on.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {
    /**
     * Dot size, spacing and colours are fixed here, and no dot attributes are read from the
     * layout, unlike the library, which reads them from its dotRadius, dotSpacing and colour
     * attributes.
     */
    private static final float RADIUS = 4f;
    private static final float SPACING = 16f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridViewPager mPager;
    private GridViewPager.OnPageChangeListener mListener;

    public DotsPageIndicator(Context context) {
        super(context);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        mPager = pager;
        pager.setOnPageChangeListener(this);
        invalidate();
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels, columnOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int row, int column) {
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPager == null || mPager.getAdapter() == null) {
            return;
        }
        Point current = mPager.getCurrentItem();
        int count = mPager.getAdapter().getColumnCount(current.y);
        float x = (getWidth() - (count - 1) * SPACING) / 2;
        for (int column = 0; column < count; column++) {
            mPaint.setColor(column == current.x ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + column * SPACING, getHeight() / 2f, RADIUS, mPaint);
        }
    }
}
