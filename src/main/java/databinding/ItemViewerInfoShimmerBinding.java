/*
 * Wraps the ShimmerLayout root of an inflated viewer info placeholder. inflate builds it detached,
 * adds it to parent when attachToParent is true, and bind casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemViewerInfoShimmerBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public ItemViewerInfoShimmerBinding(ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }

    public static ItemViewerInfoShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewer_info_shimmer, parent, false);
        // With attachToParent false the view stays unparented, and the caller must add it before
        // it can show.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemViewerInfoShimmerBinding bind(View rootView) {
        return new ItemViewerInfoShimmerBinding((ShimmerLayout) rootView);
    }
}
