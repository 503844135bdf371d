/*
 * Binds smile_category_loading to its FrameLayout root. It also offers getters that look up named
 * child views on demand rather than storing them as fields, so nothing is checked at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class SmileCategoryLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SmileCategoryLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SmileCategoryLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_category_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static SmileCategoryLoadingBinding bind(View rootView) {
        return new SmileCategoryLoadingBinding((FrameLayout) rootView);
    }

    // The row's views, as its delegate reads them.
    public live.vkplay.commonui.shimmer.ShimmerLayout getShimmer() {
        // Searched on every call with no caching. The generic result is cast to ShimmerLayout on
        // return, so a missing id returns null and a view of another type throws
        // ClassCastException.
        return rootView.findViewById(R.id.shimmer);
    }
    public android.view.View getSmileCategory() {
        // Returned as a plain View, so any view with this id is accepted; null if the layout has
        // none.
        return rootView.findViewById(R.id.smile_category);
    }
    public android.view.View getShimmerViewLarge() {
        // Both shimmer getters repeat the tree search on each call, so callers in a hot path
        // should keep the result.
        return rootView.findViewById(R.id.shimmer_view_large);
    }
    public android.view.View getShimmerViewSmall() {
        return rootView.findViewById(R.id.shimmer_view_small);
    }
}
