/*
 * Supplies a grid pager with one row per episode and a single column, each page an episode card
 * built from that episode's path. The adapter keeps its own list, filled by setAdapterData, and
 * the lookups below search that same list by position or by path.
 */
package mobi.quasadex.Adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

import java.util.ArrayList;

import mobi.quasadex.Fragments.EpisodeCardFragment;
import mobi.quasadex.wear.shared.EpisodeObject;

public class EpisodeGridPagerAdapter extends FragmentGridPagerAdapter {
    private static final String TAG = EpisodeGridPagerAdapter.class.getSimpleName();

    private ArrayList<EpisodeObject> mEpisodeData = new ArrayList<EpisodeObject>();


    public EpisodeGridPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getFragment(int row, int col) {
        // With no episodes there is no page to build, so null is returned.
        if(getRowCount() == 0)
            return null;

        String episodePath = mEpisodeData.get(row).getEpisodePath();
        return EpisodeCardFragment.createEpisodeCardFragment(episodePath);
    }

    @Override
    public int getRowCount() {
        return mEpisodeData.size();
    }

    @Override
    public int getColumnCount(int rowNum) {
        return 1;
    }

    /**
     * Copies each element into the adapter's own list, so the caller's list itself is not kept.
     */
    public void setAdapterData(ArrayList<EpisodeObject> episodeData){
        mEpisodeData.clear();
        for (EpisodeObject eObject: episodeData) {
            mEpisodeData.add(eObject);
        }

    }
    /**
     * Returns the index of the first episode flagged as current, or -1 if none is.
     */
    public int getCurrentEpisodeIndex(){
        for (int x = 0; x < mEpisodeData.size(); x++){
            if(mEpisodeData.get(x).isCurrentEpisode())
                return x;
        }
        return -1;
    }

    /**
     * Compares the id with each episode path and returns the first match, or null.
     */
    public EpisodeObject getEpisodeById(String episodeId) {
        for(EpisodeObject eObject : mEpisodeData){
            if(eObject.getEpisodePath().equals(episodeId)){
                return eObject;
            }
        }
        return null;
    }
}
