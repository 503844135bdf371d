/*
 * Binds loading_recycler and exposes only its FrameLayout root. inflate creates the tree, adds it
 * to the parent when attachToParent is true, and bind performs the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class LoadingRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LoadingRecyclerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoadingRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_recycler, parent, false);
        // When false, the root is detached and the caller must add it somewhere before it shows;
        // when true, the parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LoadingRecyclerBinding bind(View rootView) {
        return new LoadingRecyclerBinding((FrameLayout) rootView);
    }
}
