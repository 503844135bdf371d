/*
 * Creates the records row's ItemListBinding from an inflater and a parent. The delegate created in
 * RecordsSectionDelegate uses this to make each row view. Both arguments must be non-null, and the
 * binding is returned as an untyped object.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListBinding;

/**
 * Inflates the records list binding into the given parent.
 */
public final class RecordsLayoutInflater extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 covers the inflater and the parent.
     */
    public static final RecordsLayoutInflater INSTANCE = new RecordsLayoutInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        // Either null argument throws NullPointerException before any inflation happens.
        Intrinsics.checkNotNullParameter(parentView, "parent");

        ItemListBinding binding = ItemListBinding.inflate(inflater, parentView);
        return binding;
    }

    public RecordsLayoutInflater(int arity) {
        super(arity);
    }
}
