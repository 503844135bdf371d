/*
 * Two-argument factory for the adapter-delegate DSL. It casts and null-checks the layout inflater
 * and parent, then inflates ItemBlockLoadingBinding with them.
 */
package records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import app.binding.items.ItemBlockLoadingBinding;

public final class RecordItemInflater extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final RecordItemInflater INSTANCE = new RecordItemInflater(2);

    public RecordItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // The null checks come after the casts, so a null argument fails here with its parameter
        // name rather than later inside inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater2, parent);
    }
}
