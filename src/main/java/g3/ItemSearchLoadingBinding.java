/*
 * Binding for the item_search_loading layout's FrameLayout root, with no child views. The
 * two-argument inflate never attaches the view to the parent.
 */
package g3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSearchLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemSearchLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSearchLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemSearchLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root instead of the parent, and bind needs
        // that root to cast.
        View root = inflater.inflate(R.layout.item_search_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSearchLoadingBinding bind(View rootView) {
        return new ItemSearchLoadingBinding((FrameLayout) rootView);
    }
}
