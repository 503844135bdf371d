/*
 * Creates the list-loading item binding for an adapter delegate. It checks that the inflater and
 * parent are non-null, then delegates the inflation to ItemListLoadingBinding.inflate.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingBindingCreator extends Lambda<ItemListLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemListLoadingBinding> {
    /**
     * One shared instance with arity 2, matching the inflater and parent arguments; the function
     * keeps no state.
     */
    public static final LoadingBindingCreator instance = new LoadingBindingCreator(2);

    @Override
    public final ItemListLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // Both checks run before inflation, so a null inflater or parent fails without inflating
        // anything.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The view is created and bound by ItemListLoadingBinding's own inflate method.
        return ItemListLoadingBinding.inflate(layoutInflater2, viewGroup2);
    }

    public LoadingBindingCreator(int arity) {
        super(arity);
    }
}
