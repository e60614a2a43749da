/*
 * Shows one action page whose button background and meaning come from the arguments set by
 * createActionFragment. onCreate reads those arguments, onCreateView sets the button image and
 * title, and a tap runs the action. For ACTION_OPEN_ON_PHONE the tap asks the phone to open the
 * app through the hosting WatchMainActivity's API client and then shows the system confirmation
 * animation.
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
import android.widget.ImageButton;
import android.widget.TextView;

import mobi.quasadex.R;
import mobi.quasadex.Repositry.Repository;
import mobi.quasadex.WatchMainActivity;

public class ActionFragment extends Fragment {
    private static final String TAG = ActionFragment.class.getSimpleName();

    /**
     * Action code, one of the ACTION_ constants, read from the arguments in onCreate.
     */
    int mActionName;
    /**
     * Drawable resource id used as the button background.
     */
    int mRes;

    public static final int ACTION_OPEN_ON_PHONE = 0;
    public static final int ACTION_LAUNCH_VOICE = 1;

    public static ActionFragment createActionFragment(int actionName, int res){
        // Create fragment
        ActionFragment actionFragment = new ActionFragment();
        // Create extra information for the fragment
        Bundle actionArguments = new Bundle();
        actionArguments.putInt("ACTIONNAME", actionName);
        actionArguments.putInt("RES", res);

        actionFragment.setArguments(actionArguments);

        return actionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both values fall back to 0, which for the action equals
        // ACTION_OPEN_ON_PHONE.
        mActionName = getArguments() != null ? getArguments().getInt("ACTIONNAME") : 0;
        mRes = getArguments() != null ? getArguments().getInt("RES") : 0;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_action, container, false);

        ImageButton imgButton = (ImageButton) fragmentView.findViewById(R.id.button_image);
        imgButton.setBackgroundResource(mRes);

        TextView actionTitle = (TextView) fragmentView.findViewById(R.id.text_action_name);

        // Only the open-on-phone action sets a title here; for any other code the layout's own
        // text stays.
        switch(mActionName) {
            case ACTION_OPEN_ON_PHONE:
                actionTitle.setText(R.string.action_open_on_phone);
                break;
        }

        imgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch(mActionName) {
                    case ACTION_OPEN_ON_PHONE:
                        // The cast requires the fragment to be hosted by WatchMainActivity.
                        Repository.openAppOnPhone(((WatchMainActivity)getActivity()).getApiClient());
                        // The confirmation starts only after the open request has been sent.
                        Intent intent = new Intent(getActivity(), ConfirmationActivity.class);
                        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                        startActivity(intent);
                        break;
                }
            }
        });

        return fragmentView;
    }

}
