/*
 * Creates the loading-row binding for a list: given an inflater and the parent view group, both
 * required to be non-null, it inflates ItemListLoadingBinding. The shared INSTANCE uses arity 2 to
 * match Function2's two arguments.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.items.ItemListLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCreator extends Lambda<ItemListLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemListLoadingBinding> {
    public static final ViewCreator INSTANCE = new ViewCreator(2);

    public ViewCreator(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemListLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListLoadingBinding.inflate(inflater, parent);
    }
}
