/*
 * Creates the ItemBlockLoadingBinding for a loading row from an inflater and its parent. The
 * shared INSTANCE holds no state.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryViewHolderFactory extends Lambda<ItemBlockLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemBlockLoadingBinding> {
    public static final CategoryViewHolderFactory INSTANCE = new CategoryViewHolderFactory(2);

    public CategoryViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final ItemBlockLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // A null argument throws at once, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The binding's own inflate method decides how the view relates to the parent.
        return ItemBlockLoadingBinding.inflate(layoutInflater2, viewGroup2);
    }
}
