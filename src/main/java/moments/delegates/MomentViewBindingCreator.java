/*
 * Creates the block-loading item binding for an adapter delegate. It checks that the inflater and
 * parent are non-null, then delegates the inflation to ItemBlockLoadingBinding.inflate.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MomentViewBindingCreator extends Lambda<ItemBlockLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemBlockLoadingBinding> {
    /**
     * One shared instance with arity 2, matching the inflater and parent arguments; the function
     * keeps no state.
     */
    public static final MomentViewBindingCreator instance = new MomentViewBindingCreator(2);

    @Override
    public final ItemBlockLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        // Both checks run before inflation, so a null inflater or parent fails without creating a
        // view.
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The returned binding is a block-loading binding, not a moment-content one.
        return ItemBlockLoadingBinding.inflate(layoutInflater2, viewGroup2);
    }

    public MomentViewBindingCreator(int arity) {
        super(arity);
    }
}
