/*
 * Inflates the loading-block layout. It casts its two arguments to a LayoutInflater and a parent
 * ViewGroup, requires both to be non-null and returns an ItemBlockLoadingBinding inflated against
 * that parent.
 */
package app.records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import app.binding.items.ItemBlockLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemInflater extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call; arity 2 matches the two-argument
     * invoke.
     */
    public static final RecordItemInflater INSTANCE = new RecordItemInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater2, parent2);
    }

    public RecordItemInflater(int arity) {
        super(arity);
    }
}
