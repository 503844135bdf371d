/*
 * Wraps a FrameLayout root and one child view in final fields set by the constructor; getRoot
 * returns the root, and nothing is checked.
 */
package ui.profile.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View pushTokenView;

    public ProfileBinding(FrameLayout rootView, View pushTokenView) {
        this.rootView = rootView;
        this.pushTokenView = pushTokenView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
