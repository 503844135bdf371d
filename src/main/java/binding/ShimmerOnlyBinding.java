/*
 * Wraps one ShimmerLayout that serves as both the only field and the root view returned by
 * getRoot.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ShimmerOnlyBinding implements ViewBinding {
    public final ShimmerLayout shimmer;

    // The kind argument is accepted but not used.
    public ShimmerOnlyBinding(ShimmerLayout shimmer, int kind) {
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() {
        return shimmer;
    }

}
