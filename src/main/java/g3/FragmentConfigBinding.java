/*
 * View binding whose root is a FullScreenErrorView. bind only casts the given view and looks up no
 * children, so any other root type throws ClassCastException.
 */
package g3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class FragmentConfigBinding implements ViewBinding {
    public final FullScreenErrorView rootView;

    public FragmentConfigBinding(FullScreenErrorView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FullScreenErrorView getRoot() {
        return rootView;
    }

    public static FragmentConfigBinding bind(View rootView) {
        return new FragmentConfigBinding((FullScreenErrorView) rootView);
    }
}
