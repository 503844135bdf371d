/*
 * Inflates the radio-button item binding for a new row from a layout inflater and the parent
 * group. One shared INSTANCE serves all rows, since it keeps no state.
 */
package dalvafen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemRadioButtonBinding;

public final class ItemBindingInflater extends Lambda<ItemRadioButtonBinding> implements Function2<LayoutInflater, ViewGroup, ItemRadioButtonBinding> {
    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater(2);

    public ItemBindingInflater(int arity) {
        super(arity);
    }

    @Override
    public final ItemRadioButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemRadioButtonBinding.inflate(layoutInflater, viewGroup);
    }
}
