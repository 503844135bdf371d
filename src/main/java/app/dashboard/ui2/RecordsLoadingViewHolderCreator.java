/*
 * Creates the loading-row binding from the inflater and parent it is given; it keeps no state, so
 * one shared instance serves every loading row.
 */
package app.dashboard.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

public final class RecordsLoadingViewHolderCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RecordsLoadingViewHolderCreator instance = new RecordsLoadingViewHolderCreator(2);

    public RecordsLoadingViewHolderCreator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Both arguments must be non-null; a null one throws before anything is inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
