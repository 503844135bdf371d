/*
 * Binds the hidden-channel loading row, whose root is itself a ShimmerLayout with no children
 * looked up. inflate creates the view, adds it to parent if asked, then wraps it.
 */
package live.vkplay.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemHiddenChannelShimmerBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public ItemHiddenChannelShimmerBinding(ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }

    public static ItemHiddenChannelShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hidden_channel_shimmer, parent, false);
        if (attachToParent) {
            // parent is used only here, so it may be null when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemHiddenChannelShimmerBinding bind(View rootView) {
        // The layout's root must be a ShimmerLayout, or this cast throws ClassCastException.
        return new ItemHiddenChannelShimmerBinding((ShimmerLayout) rootView);
    }
}
