/*
 * Inflates a loading layout whose root is a ShimmerLayout, finds its items list and its title
 * view, and wraps them in a binding. The lookups run in order, and the first one that fails
 * throws, naming the missing id.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ShimmerTitleBinding implements ViewBinding {
    public final ShimmerLayout rootView;
    public final RecyclerView items;
    public final View title;

    public ShimmerTitleBinding(ShimmerLayout rootView, RecyclerView items, View title) {
        this.rootView = rootView;
        this.items = items;
        this.title = title;
    }

    /**
     * The view is inflated with attachToParent false, so it is not added to group; the caller is
     * still responsible for attaching it.
     */
    public static ShimmerTitleBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.item_tv_categories_loading, group, false);
        // missingId follows the lookup in progress; if items is found but title is not, the
        // message names R.id.title.
        int missingId = R.id.items;
        RecyclerView itemsView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.items);
        if (itemsView != null) {
            missingId = R.id.title;
            View titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
            if (titleView != null) {
                // The cast means this layout's root must be a ShimmerLayout; any other root type
                // throws a ClassCastException.
                return new ShimmerTitleBinding((ShimmerLayout) view, itemsView, titleView);
            }
        }
        // The numeric id is turned into its resource name so the error names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
