/*
 * Inflates the hidden category empty placeholder item and wraps its FrameLayout root, looking up
 * no child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemHiddenCategoryEmptyPlaceholderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemHiddenCategoryEmptyPlaceholderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemHiddenCategoryEmptyPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, never by the inflater, so the root is
        // added at most once and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hidden_category_empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemHiddenCategoryEmptyPlaceholderBinding bind(View rootView) {
        return new ItemHiddenCategoryEmptyPlaceholderBinding((FrameLayout) rootView);
    }
}
