/*
 * Hand-built view binding that holds a frame root and the view meant to receive focus. getRoot
 * returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View focusTarget;

    public ScreenBinding(FrameLayout rootView, View focusTarget) {
        this.rootView = rootView;
        this.focusTarget = focusTarget;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
