/*
 * Shared two-argument function that creates an ItemBlockLoadingBinding from a layout inflater and
 * the parent view group, after checking that both are non-null.
 */
package moments2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MomentViewInflater extends Lambda<ItemBlockLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemBlockLoadingBinding> {
    /**
     * One shared instance is enough because the function holds no state. 2 is the arity given to
     * Lambda.
     */
    public static final MomentViewInflater INSTANCE = new MomentViewInflater(2);

    public MomentViewInflater(int i) {
        super(i);
    }

    @Override
    public final ItemBlockLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater, parent);
    }
}
