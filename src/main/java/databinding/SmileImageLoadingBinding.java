/*
 * Binds smile_image_loading to its FrameLayout root. It adds two getters that find child views on
 * demand instead of resolving them in bind, so a missing child shows up only when a getter is
 * called.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class SmileImageLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SmileImageLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SmileImageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_image_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static SmileImageLoadingBinding bind(View rootView) {
        return new SmileImageLoadingBinding((FrameLayout) rootView);
    }

    // The row's views, as its delegate reads them.
    public live.vkplay.commonui.shimmer.ShimmerLayout getShimmer() {
        // Each call walks the tree again. A missing shimmer returns null, and a view of another
        // type throws ClassCastException at the return.
        return rootView.findViewById(R.id.shimmer);
    }
    public android.widget.ImageView getSmileImage() {
        // Cast to ImageView on return; null when the layout lacks this id.
        return rootView.findViewById(R.id.smile_image);
    }
}
