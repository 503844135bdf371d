/*
 * A minimal binding whose only view is the root frame; bind just casts the given view, so a root
 * of any other class throws ClassCastException, and nothing else is checked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentAltaViaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentAltaViaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAltaViaBinding bind(View rootView) {
        return new FragmentAltaViaBinding((FrameLayout) rootView);
    }
}
