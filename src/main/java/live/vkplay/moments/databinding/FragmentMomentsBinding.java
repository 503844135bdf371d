/*
 * Binding for a layout whose ConstraintLayout root has no referenced children. bind only casts the
 * given view, so any other root class throws ClassCastException, and getRoot returns that same
 * view.
 */
package live.vkplay.moments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentMomentsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentMomentsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMomentsBinding bind(View rootView) {
        return new FragmentMomentsBinding((ConstraintLayout) rootView);
    }
}
