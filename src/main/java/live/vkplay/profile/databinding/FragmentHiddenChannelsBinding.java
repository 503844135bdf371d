/*
 * Holds only the FrameLayout root of the hidden channels layout. bind casts the given view and
 * does no child lookup, so the only failure is a ClassCastException for a root of another class.
 */
package live.vkplay.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentHiddenChannelsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentHiddenChannelsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHiddenChannelsBinding bind(View rootView) {
        return new FragmentHiddenChannelsBinding((FrameLayout) rootView);
    }
}
