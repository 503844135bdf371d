/*
 * Holds a single ShimmerLayout that is itself the root view, so getRoot returns the shimmer
 * directly and no child views are bound.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemViewersShimmersBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public ItemViewersShimmersBinding(ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }
}
