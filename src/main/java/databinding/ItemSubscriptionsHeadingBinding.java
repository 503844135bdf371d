/*
 * Wraps the LinearLayout root of an inflated subscriptions heading. inflate builds it detached
 * from parent, attaches it only when attachToParent is true, and bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSubscriptionsHeadingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemSubscriptionsHeadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSubscriptionsHeadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still supplies layout
        // params, so the view is attached at most once below.
        View root = inflater.inflate(R.layout.item_subscriptions_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSubscriptionsHeadingBinding bind(View rootView) {
        return new ItemSubscriptionsHeadingBinding((LinearLayout) rootView);
    }
}
