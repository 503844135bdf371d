/*
 * Holds the views of the how-to-get-points row: the root FrameLayout, a ShimmerLayout for the
 * loading state and a UiButton. Each view is set once, in the constructor.
 */
package rewardbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiButton;

public final class HowGetPointsItsClearBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShimmerLayout itemHowGetPointsItsClearLoading;

    public final UiButton howGetPointsButton;

    public HowGetPointsItsClearBinding(FrameLayout rootView, ShimmerLayout itemHowGetPointsItsClearLoading, UiButton howGetPointsButton) {
        this.rootView = rootView;
        this.itemHowGetPointsItsClearLoading = itemHowGetPointsItsClearLoading;
        this.howGetPointsButton = howGetPointsButton;
    }

    /**
     * Returns the FrameLayout given to the constructor, as ViewBinding requires.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
