/*
 * Inflates the loading row binding from the inflater and parent it receives. Both arguments are
 * checked, and a null one throws before inflation. INSTANCE holds no state, so all loading rows
 * share it.
 */
package app.dashboard.blogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionsItemBinder extends Lambda<ItemListLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemListLoadingBinding> {
    public static final SubscriptionsItemBinder INSTANCE = new SubscriptionsItemBinder(2);

    public SubscriptionsItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final ItemListLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
