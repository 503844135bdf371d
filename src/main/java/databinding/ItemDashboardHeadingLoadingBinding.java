/*
 * Inflates the dashboard heading loading item and wraps its FrameLayout root, which is the only
 * view the binding exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemDashboardHeadingLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemDashboardHeadingLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemDashboardHeadingLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added to parent by hand only when attachToParent
        // is true, so parent may be null only in the non-attaching case.
        View root = inflater.inflate(R.layout.item_dashboard_heading_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemDashboardHeadingLoadingBinding bind(View rootView) {
        return new ItemDashboardHeadingLoadingBinding((FrameLayout) rootView);
    }
}
