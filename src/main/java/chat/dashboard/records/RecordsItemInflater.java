/*
 * Single-instance two-argument lambda that inflates an ItemListBinding for the given parent, using
 * the given layout inflater.
 */
package chat.dashboard.records;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordsItemInflater extends Lambda implements Function2 {
    public static final RecordsItemInflater INSTANCE = new RecordsItemInflater(2);

    public RecordsItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Both arguments are null-checked, so a missing inflater or parent throws before
        // inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        return ItemListBinding.inflate(layoutInflater, parent);
    }
}
