package hilt.component;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment component manager BaseAuthFragment names: Hilt's own, with findActivity under the
 * name getActivity.
 */
public class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /**
     * Unwraps context wrappers down to the activity they stand on.
     */
    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
