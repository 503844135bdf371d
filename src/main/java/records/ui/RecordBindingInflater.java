/*
 * Function that inflates an ItemRecordStreamBinding from a layout inflater and the parent group it
 * will sit in.
 */
package records.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemRecordStreamBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordBindingInflater extends Lambda<ItemRecordStreamBinding> implements Function2<LayoutInflater, ViewGroup, ItemRecordStreamBinding> {
    /**
     * Single stateless instance; arity 2 matches the inflater and parent arguments.
     */
    public static final RecordBindingInflater INSTANCE = new RecordBindingInflater(2);

    public RecordBindingInflater(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemRecordStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent2 = parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        // Both arguments are null-checked first, so a missing inflater or parent fails before
        // inflation starts.
        return ItemRecordStreamBinding.inflate(layoutInflater2, parent2);
    }
}
