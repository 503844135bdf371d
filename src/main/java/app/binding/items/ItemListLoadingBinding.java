/*
 * Inflates item_list_loading, a ShimmerLayout root holding a RecyclerView with ID items, and binds
 * both. The RecyclerView is the only required child, so inflate throws if it is absent.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemListLoadingBinding implements ViewBinding {
    public final RecyclerView items;
    public final ShimmerLayout root;

    public ItemListLoadingBinding(ShimmerLayout shimmerLayout, RecyclerView recyclerView) {
        this.root = shimmerLayout;
        this.items = recyclerView;
    }

    public static ItemListLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_list_loading, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.items);
        if (recyclerView != null) {
            return new ItemListLoadingBinding((ShimmerLayout) inflate, recyclerView);
        }
        // Only one ID is checked, so the message names R.id.items directly instead of tracking the
        // ID in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.items)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
