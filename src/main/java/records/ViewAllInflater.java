/*
 * Creates the view-all item's binding by passing the layout inflater and parent to
 * ItemTvViewAllBinding.inflate after checking both for null; one stateless INSTANCE serves all
 * calls.
 */
package records;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemTvViewAllBinding;

public final class ViewAllInflater extends Lambda<ItemTvViewAllBinding> implements Function2<LayoutInflater, ViewGroup, ItemTvViewAllBinding> {

    public static final ViewAllInflater INSTANCE = new ViewAllInflater(2);

    @Override
    public final ItemTvViewAllBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null inflater or parent throws here, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemTvViewAllBinding.inflate(layoutInflater, parent);
    }

    public ViewAllInflater(int arity) {
        super(arity);
    }
}
