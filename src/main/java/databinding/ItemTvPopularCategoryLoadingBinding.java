/*
 * Wraps the FrameLayout root of an inflated placeholder for a TV popular category item. inflate
 * creates it without attaching it, adds it to parent when requested, and bind casts the root with
 * no child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvPopularCategoryLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemTvPopularCategoryLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvPopularCategoryLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_popular_category_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvPopularCategoryLoadingBinding bind(View rootView) {
        // A root of any other type makes this cast throw ClassCastException.
        return new ItemTvPopularCategoryLoadingBinding((FrameLayout) rootView);
    }
}
