/*
 * Binding for the item_search_result layout that exposes only its ConstraintLayout root.
 */
package g3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSearchResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemSearchResultBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is appended after the parent's existing children,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSearchResultBinding bind(View rootView) {
        return new ItemSearchResultBinding((ConstraintLayout) rootView);
    }
}
