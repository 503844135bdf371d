/*
 * Creates the ItemCategoryBinding for a hidden-category row from the inflater and parent passed in
 * by the adapter delegate, through one stateless INSTANCE of arity 2. Both arguments are
 * null-checked first, so a missing inflater or parent fails here with the parameter named, not
 * later inside inflation.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemCategoryBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenCategoryBindingFactory extends Lambda<ItemCategoryBinding> implements Function2<LayoutInflater, ViewGroup, ItemCategoryBinding> {
    public static final HiddenCategoryBindingFactory INSTANCE = new HiddenCategoryBindingFactory(2);

    public HiddenCategoryBindingFactory(int i) {
        super(i);
    }

    @Override
    public final ItemCategoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return ItemCategoryBinding.inflate(layoutInflater2, viewGroup2);
    }
}
