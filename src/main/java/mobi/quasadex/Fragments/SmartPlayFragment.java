/*
 * Shows one smart play as a page with its name and one of four coloured icons; tapping it starts
 * that smart play through WatchMainActivity and shows the system success confirmation. The factory
 * stores the name, icon index and id in the fragment arguments, which the framework keeps when it
 * recreates the fragment. onCreate reads them back into fields before onCreateView uses them.
 */
package mobi.quasadex.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.quasadex.R;
import mobi.quasadex.WatchMainActivity;
import mobi.quasadex.wear.shared.SmartPlayObject;

public class SmartPlayFragment extends Fragment {
    int mSmartPlayId;
    String mSmartPlayName= "";
    int mImageIndex = 0;

    /**
     * Indexed by mImageIndex, so callers must pass an image index from 0 to 3; for example, 2
     * selects the orange icon.
     */
    private int[] mSpImages = {R.drawable.ic_smartplay_blue,
                                R.drawable.ic_smartplay_green,
                                R.drawable.ic_smartplay_orange,
                                R.drawable.ic_smartplay_purple};

    public static SmartPlayFragment createSmartPlayFragment(SmartPlayObject smartPlay, int imageIndex) {
        SmartPlayFragment spFragment = new SmartPlayFragment();
        Bundle spArguments = new Bundle();
        spArguments.putString("SPNAME", smartPlay.getSmartPlayName());
        spArguments.putInt("SPINDEX", imageIndex);
        spArguments.putInt("SPID", smartPlay.getSmartPlayId());
        spFragment.setArguments(spArguments);
        return spFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the page falls back to an empty name, the first icon and id 0.
        mSmartPlayName = getArguments() != null ? getArguments().getString("SPNAME") : "";
        mImageIndex = getArguments() != null ? getArguments().getInt("SPINDEX") : 0;
        mSmartPlayId = getArguments() != null ? getArguments().getInt("SPID") : 0;
    }

        @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_smartplay, container, false);
        fragmentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WatchMainActivity) getActivity()).startSmartPlay(mSmartPlayId);
                    Intent intent = new Intent(getActivity(), ConfirmationActivity.class);
                    // The confirmation starts right after startSmartPlay returns.
                    intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
                    startActivity(intent);
                }
        });

        TextView spNameView = (TextView)fragmentView.findViewById(R.id.sp_name);
        ImageView spImageView = (ImageView)fragmentView.findViewById(R.id.sp_image);
        spNameView.setText(mSmartPlayName);
        spImageView.setImageResource(mSpImages[mImageIndex]);
        return fragmentView;
    }

}
