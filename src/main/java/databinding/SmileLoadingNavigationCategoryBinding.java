/*
 * Binds smile_loading_navigation_category to its FrameLayout root. Child views are reached through
 * getters that search on each call rather than through fields, so bind itself never fails on a
 * missing child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class SmileLoadingNavigationCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SmileLoadingNavigationCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SmileLoadingNavigationCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_loading_navigation_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static SmileLoadingNavigationCategoryBinding bind(View rootView) {
        return new SmileLoadingNavigationCategoryBinding((FrameLayout) rootView);
    }

    // The row's views, as its delegate reads them.
    public live.vkplay.commonui.shimmer.ShimmerLayout getShimmer() {
        // The uncached lookup is cast to ShimmerLayout at return: null when absent,
        // ClassCastException when the id names another view type.
        return rootView.findViewById(R.id.shimmer);
    }
    public android.widget.ImageView getEvleTroItem() {
        // Same rules as getShimmer: the result is cast to ImageView and is null if the id is not
        // in the tree.
        return rootView.findViewById(R.id.evle_tro_item);
    }
}
