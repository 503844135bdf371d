/*
 * Creates the binding for the categories block's list layout. Both arguments are null-checked and
 * the layout is inflated through ItemListBinding.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryViewHolderFactory extends Lambda<ItemListBinding> implements Function2<LayoutInflater, ViewGroup, ItemListBinding> {
    public static final CategoryViewHolderFactory instance = new CategoryViewHolderFactory(2);

    public CategoryViewHolderFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent goes to ItemListBinding.inflate, and whether the root is attached is left to
        // that generated method.
        return ItemListBinding.inflate(layoutInflater2, parent);
    }
}
