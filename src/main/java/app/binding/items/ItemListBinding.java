package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

/**
 * The layout's root is itself the RecyclerView, so there are no children to look up.
 */
public final class ItemListBinding implements ViewBinding {
    public final RecyclerView root;
    /** The same list under the name the blog carousel binder reads. */
    public final RecyclerView recyclerView;
    /** The same list under the name the tablet history grid reads. */
    public final RecyclerView list;
    /** The same list under the name the dashboard's blog row reads. */
    public final RecyclerView rvList;

    public ItemListBinding(RecyclerView recyclerView) {
        this.root = recyclerView;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.rvList = recyclerView;
    }

    public static ItemListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_list, viewGroup, false);
        // A root of any other type throws ClassCastException. A null result throws
        // NullPointerException("rootView").
        if (inflate != null) {
            return new ItemListBinding((RecyclerView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
