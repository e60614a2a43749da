/*
 * Serves a fixed two-dimensional fragment array to a grid pager, with the first index as the row
 * and the second as the column, so rows may differ in length.
 */
package mobi.quasadex.Adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;

public class MainGridPagerAdapter extends FragmentGridPagerAdapter {

    private final Context mContext;
    // Row -> Fragments
    private final Fragment[][] mItemList;

    public MainGridPagerAdapter(Context ctx, FragmentManager fm, Fragment[][] iList) {
        super(fm);
        this.mContext = ctx;
        // The array is stored as given, not copied, so later changes the caller makes to it show
        // up here.
        this.mItemList = iList;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        return mItemList[row][col];
    }

    @Override
    public int getRowCount() {
        return mItemList.length;
    }

    @Override
    public int getColumnCount(int rowNum) {
        return mItemList[rowNum].length;
    }
}
