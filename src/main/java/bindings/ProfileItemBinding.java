/*
 * Binding whose only view is a FrameLayout root, stored by the constructor and returned unchanged
 * by getRoot.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProfileItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
