/*
 * Holds a ShimmerLayout root, a RecyclerView and one placeholder view, and getRoot returns the
 * root.
 */
package ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ShimmerListBinding implements ViewBinding {
    public final ShimmerLayout rootView;
    public final RecyclerView list;
    public final View placeholder;
    /** The loading block's title placeholder, hidden by TitleHider: the placeholder view. */
    public final View title;

    public ShimmerListBinding(ShimmerLayout rootView, RecyclerView list, View placeholder) {
        this.rootView = rootView;
        this.list = list;
        this.placeholder = placeholder;
        // title holds the same view object as placeholder; it is not a separate view.
        this.title = placeholder;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
