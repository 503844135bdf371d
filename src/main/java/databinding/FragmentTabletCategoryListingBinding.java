/*
 * Holds the views of a category listing screen: a list plus the loading, error and empty states
 * that can stand in for it, all supplied through the constructor. The class does no lookup or null
 * check, so a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class FragmentTabletCategoryListingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout emptyPlaceholder;

    public final ShimmerLayout shimmer;

    public final FullScreenErrorView error;

    public final RecyclerView recyclerView;

    public final TextView emptyTitle;

    public final TextView emptySubtitle;

    /**
     * Both TextViews come last, emptyTitle before emptySubtitle; swapping them compiles and binds
     * the wrong text.
     */
    public FragmentTabletCategoryListingBinding(FrameLayout rootView, LinearLayout emptyPlaceholder, ShimmerLayout shimmer, FullScreenErrorView error, RecyclerView recyclerView, TextView emptyTitle, TextView emptySubtitle) {
        this.rootView = rootView;
        this.emptyPlaceholder = emptyPlaceholder;
        this.shimmer = shimmer;
        this.error = error;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
