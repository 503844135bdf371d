/*
 * Holds a FrameLayout root and its action button view, both handed in by the constructor; getRoot
 * returns that root unchanged.
 */
package p00;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View actionButton;

    public DetailsBinding(FrameLayout rootView, View actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
