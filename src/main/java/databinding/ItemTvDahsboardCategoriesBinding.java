/*
 * Wraps the FrameLayout root of an inflated TV dashboard categories item and binds no children.
 * inflate creates it detached, adds it to parent only when attachToParent is true, and bind casts
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvDahsboardCategoriesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemTvDahsboardCategoriesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvDahsboardCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_dahsboard_categories, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvDahsboardCategoriesBinding bind(View rootView) {
        return new ItemTvDahsboardCategoriesBinding((FrameLayout) rootView);
    }
}
