/*
 * Wraps the FrameLayout root of shimmer_recycler with no child fields. inflate creates the tree,
 * attaches it when asked, and hands the root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ShimmerRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ShimmerRecyclerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_recycler, parent, false);
        if (attachToParent) {
            // The parent must be non-null on this branch. With the flag false, parent is used only
            // for layout params and may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ShimmerRecyclerBinding bind(View rootView) {
        return new ShimmerRecyclerBinding((FrameLayout) rootView);
    }
}
