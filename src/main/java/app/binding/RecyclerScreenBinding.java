package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;

/**
 * Holds a list screen's views: list, empty text, status text, shimmer and error view. root and
 * content are both LinearLayouts, so a swapped pair still compiles.
 */
public final class RecyclerScreenBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout content;

    public final FullScreenErrorView errorView;

    public final RecyclerView list;

    public final TextView emptyText;

    public final ShimmerLayout shimmer;

    public final TextView statusText;

    public RecyclerScreenBinding(
        LinearLayout root,
        LinearLayout content,
        FullScreenErrorView errorView,
        RecyclerView list,
        TextView emptyText,
        ShimmerLayout shimmer,
        TextView statusText
    ) {
        this.root = root;
        this.content = content;
        this.errorView = errorView;
        this.list = list;
        this.emptyText = emptyText;
        this.shimmer = shimmer;
        this.statusText = statusText;
    }

    /**
     * getRoot() returns root, the outer of the two LinearLayouts.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
