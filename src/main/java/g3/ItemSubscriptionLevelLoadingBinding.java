/*
 * Binding for item_subscription_level_loading, a FrameLayout root with no bound children. inflate
 * builds it and attaches it to the parent only on request.
 */
package g3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSubscriptionLevelLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemSubscriptionLevelLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSubscriptionLevelLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscription_level_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind only casts the root. With no ids to look up, it cannot fail on a missing child, only on
     * a root of another type.
     */
    private static ItemSubscriptionLevelLoadingBinding bind(View rootView) {
        return new ItemSubscriptionLevelLoadingBinding((FrameLayout) rootView);
    }
}
