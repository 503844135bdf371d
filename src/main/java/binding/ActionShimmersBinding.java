/*
 * Holds two shimmer placeholders, one for the action and one for the buttons layout, inside a
 * constraint root. The references are fixed at construction, and getRoot returns the constraint
 * root.
 */
package binding;

import android.view.View;
import live.vkplay.commonui.shimmer.ShimmerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionShimmersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShimmerLayout actionShimmer;

    public final ShimmerLayout buttonsLayoutShimmer;

    public ActionShimmersBinding(ConstraintLayout rootView, ShimmerLayout actionShimmer, ShimmerLayout buttonsLayoutShimmer) {
        this.rootView = rootView;
        this.actionShimmer = actionShimmer;
        this.buttonsLayoutShimmer = buttonsLayoutShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
