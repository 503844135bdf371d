/*
 * Wraps the ShimmerLayout root of an inflated subscriptions heading placeholder, with no child
 * references. inflate creates it detached, adds it to parent on request, and bind casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemSubscriptionsHeadingLoadingBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public ItemSubscriptionsHeadingLoadingBinding(ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }

    public static ItemSubscriptionsHeadingLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscriptions_heading_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSubscriptionsHeadingLoadingBinding bind(View rootView) {
        // The cast throws ClassCastException at bind time if the layout's root is not a
        // ShimmerLayout, rather than failing at some later use.
        return new ItemSubscriptionsHeadingLoadingBinding((ShimmerLayout) rootView);
    }
}
