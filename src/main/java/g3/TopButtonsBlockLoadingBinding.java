/*
 * Wraps a ShimmerLayout root as a ViewBinding. The caller passes in the already-inflated view.
 */
package g3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class TopButtonsBlockLoadingBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public TopButtonsBlockLoadingBinding(ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }
}
