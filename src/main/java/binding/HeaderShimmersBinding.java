/*
 * Holds the header's name, subscribers and buttons-layout shimmer placeholders in a constraint
 * root.
 */
package binding;

import android.view.View;
import live.vkplay.commonui.shimmer.ShimmerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShimmerLayout nameShimmer;

    public final ShimmerLayout subscribersShimmer;

    public final ShimmerLayout buttonsLayoutShimmer;

    /**
     * buttonsLayoutShimmer comes first here, then name and subscribers. All three share one type,
     * so argument order alone decides each field.
     */
    public HeaderShimmersBinding(ConstraintLayout rootView, ShimmerLayout buttonsLayoutShimmer, ShimmerLayout nameShimmer, ShimmerLayout subscribersShimmer) {
        this.rootView = rootView;
        this.nameShimmer = nameShimmer;
        this.subscribersShimmer = subscribersShimmer;
        this.buttonsLayoutShimmer = buttonsLayoutShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
