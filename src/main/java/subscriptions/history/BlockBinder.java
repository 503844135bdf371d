/*
 * Inflates an ItemListLoadingBinding for an adapter delegate. It is a shared, stateless
 * two-argument function that takes a LayoutInflater and a parent ViewGroup and returns the result
 * of ItemListLoadingBinding.inflate.
 */
package subscriptions.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemListLoadingBinding;

public final class BlockBinder extends Lambda implements Function2 {

    public static final BlockBinder INSTANCE = new BlockBinder(2);

    public BlockBinder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object inflater, Object group) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) group;
        // The casts run first, so an argument of the wrong type throws ClassCastException, while a
        // null gets through the casts and is rejected here.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
