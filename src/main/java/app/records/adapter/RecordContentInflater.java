/*
 * Creates the record row layout. It casts its two arguments to a LayoutInflater and a parent
 * ViewGroup, requires both to be non-null and returns a new TabletStreamBinding inflated against
 * that parent.
 */
package app.records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordContentInflater extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared; arity 2 matches the two-argument invoke.
     */
    public static final RecordContentInflater INSTANCE = new RecordContentInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return TabletStreamBinding.inflate(layoutInflater2, parent2);
    }

    public RecordContentInflater(int arity) {
        super(arity);
    }
}
