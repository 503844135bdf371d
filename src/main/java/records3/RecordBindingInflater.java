/*
 * Inflates a TabletStreamBinding, the card layout that RecordItemBinder fills for records, from a
 * LayoutInflater and the parent ViewGroup; it is stateless, so the single INSTANCE is shared.
 */
package records3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletStreamBinding;

public final class RecordBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final RecordBindingInflater INSTANCE = new RecordBindingInflater(2);

    public RecordBindingInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Null arguments fail here, naming the parameter, instead of inside inflate.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return TabletStreamBinding.inflate(layoutInflater2, parent);
    }
}
