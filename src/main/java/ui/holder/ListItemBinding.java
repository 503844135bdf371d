package ui.holder;

import android.view.View;

import loadingviews.LoadingBlockBinding;

/**
 * getRoot() returns the plain root view; the holder views and content binding stay reachable for
 * callers.
 */
public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final LoadingBlockBinding loadingBinding;

    public final View root;

    public final InfoButtonViews holder;

    public ListItemBinding(View view, InfoButtonViews infoButtonViews, LoadingBlockBinding loadingBlockBinding) {
        this.root = view;
        this.holder = infoButtonViews;
        this.loadingBinding = loadingBlockBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
