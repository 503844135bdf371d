/*
 * Inflates the item list binding for the dashboard categories block from a layout inflater and a
 * parent view group. It has no state and is shared as one instance.
 */
package dashboard.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Function2<LayoutInflater, ViewGroup>
// kotlin.jvm.functions.Function2
public final class CategoryBlockInflater extends Lambda<ItemListBinding> implements Function2<LayoutInflater, ViewGroup, ItemListBinding> {
    public static final CategoryBlockInflater INSTANCE = new CategoryBlockInflater(2);

    public CategoryBlockInflater(int i) {
        super(i);
    }

    @Override
    public final ItemListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater bindingInflater = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(bindingInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both arguments must be non-null, or the call throws before inflation. The parent is
        // passed on to the generated inflate method.
        return ItemListBinding.inflate(bindingInflater, parent);
    }
}
