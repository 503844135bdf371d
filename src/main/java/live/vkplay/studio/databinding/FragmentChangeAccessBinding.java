/*
 * A view binding that wraps only a FrameLayout root: no child view is looked up, and getRoot
 * returns the same frame that bind was given.
 */
package live.vkplay.studio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentChangeAccessBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentChangeAccessBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A non-FrameLayout root fails here with ClassCastException.
     */
    public static FragmentChangeAccessBinding bind(View rootView) {
        return new FragmentChangeAccessBinding((FrameLayout) rootView);
    }
}
