/*
 * Binds the TV heading loading layout, a bare FrameLayout root with no child views looked up.
 * inflate creates it and optionally adds it to parent before wrapping it.
 */
package live.vkplay.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvHeadingLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemTvHeadingLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvHeadingLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_heading_loading, parent, false);
        // The view is added only after being inflated detached, so the returned binding wraps the
        // new root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvHeadingLoadingBinding bind(View rootView) {
        return new ItemTvHeadingLoadingBinding((FrameLayout) rootView);
    }
}
