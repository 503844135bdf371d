/*
 * Pairs a frame root with its single child container view, both fixed at construction. getRoot
 * returns the frame, so callers can attach or measure the whole row.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View container;

    public ListItemBinding(FrameLayout rootView, View container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
