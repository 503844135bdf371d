/*
 * Inflates the loading-list binding from an inflater and a parent. One shared instance handles
 * every call.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingInflater extends Lambda<ItemListLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemListLoadingBinding> {
    public static final LoadingInflater INSTANCE = new LoadingInflater(2);

    public LoadingInflater(int arity) {
        super(arity);
    }

    @Override
    public ItemListLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both arguments are checked non-null first, so a bad call fails here with the name of the
        // offending parameter.
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
