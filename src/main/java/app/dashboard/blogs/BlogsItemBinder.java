/*
 * Inflates the blog list row binding from the inflater and parent it is given, throwing if either
 * is null. The shared INSTANCE keeps no state, so one object serves every row, and how parent is
 * used is left to ItemListBinding.inflate.
 */
package app.dashboard.blogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogsItemBinder extends Lambda<ItemListBinding> implements Function2<LayoutInflater, ViewGroup, ItemListBinding> {
    public static final BlogsItemBinder INSTANCE = new BlogsItemBinder(2);

    public BlogsItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final ItemListBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListBinding.inflate(layoutInflater, parent);
    }
}
