/*
 * Wraps the FrameLayout root of an inflated TV popular category item. The two-argument inflate
 * forwards with attachToParent false. The three-argument form builds the view detached, attaches
 * it if asked, and has bind cast it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvPopularCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemTvPopularCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvPopularCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the returned root has no parent until the caller adds it.
        return inflate(inflater, parent, false);
    }

    public static ItemTvPopularCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_popular_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvPopularCategoryBinding bind(View rootView) {
        return new ItemTvPopularCategoryBinding((FrameLayout) rootView);
    }
}
