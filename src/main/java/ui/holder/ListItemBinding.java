package ui.holder;

import android.view.View;

import binding.MultiViewBinding;

/**
 * getRoot() returns the plain root view; the holder views and content binding stay reachable for
 * callers.
 */
public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final MultiViewBinding contentBinding;

    public final View root;

    public final InfoButtonViews holder;

    public ListItemBinding(View view, InfoButtonViews infoButtonViews, MultiViewBinding multiViewBinding) {
        this.root = view;
        this.holder = infoButtonViews;
        this.contentBinding = multiViewBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
