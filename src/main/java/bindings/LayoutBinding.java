/*
 * Wraps one frame root with no bound children; getRoot returns that frame as set in the
 * constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
