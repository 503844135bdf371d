/*
 * Holds a LinearLayout root and its start, center and end ShimmerLayout views, all set once
 * through the constructor; getRoot returns the root.
 */
package loadingviews;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class LoadingBlockBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ShimmerLayout centerLoadingShimmer;

    public final ShimmerLayout endLoadingShimmer;

    public final ShimmerLayout startLoadingShimmer;

    /**
     * There is no bind method here, so the caller finds each shimmer view and passes it in; none
     * of them is checked for null.
     */
    public LoadingBlockBinding(LinearLayout rootView, ShimmerLayout centerLoadingShimmer,
            ShimmerLayout endLoadingShimmer, ShimmerLayout startLoadingShimmer) {
        this.rootView = rootView;
        this.centerLoadingShimmer = centerLoadingShimmer;
        this.endLoadingShimmer = endLoadingShimmer;
        this.startLoadingShimmer = startLoadingShimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
