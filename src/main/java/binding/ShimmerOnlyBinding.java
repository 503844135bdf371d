package binding;

import android.view.View;

import j5.a_2;
import live.vkplay.commonui.shimmer.ShimmerLayout;

/**
 * The shimmer layout is the root and the only view held.
 */
public final class ShimmerOnlyBinding implements a_2 {
    public final ShimmerLayout shimmer;

    // The kind argument is accepted but not used.
    public ShimmerOnlyBinding(ShimmerLayout shimmer, int kind) {
        this.shimmer = shimmer;
    }

    @Override
    public final View c() {
        return shimmer;
    }

}
