// Stand-in for the Wearable support UI library (not served here): serves a GridViewPager's pages
// as fragments, put into the pager through the given FragmentManager.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentGridPagerAdapter {
    private final FragmentManager mFragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** Replaces the pager's page with the fragment at row and column. */
    void showPage(GridViewPager pager, int row, int column) {
        mFragmentManager.beginTransaction()
                .replace(pager.getId(), getFragment(row, column))
                .commitNowAllowingStateLoss();
    }
}
