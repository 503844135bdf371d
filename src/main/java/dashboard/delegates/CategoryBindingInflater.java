/*
 * Inflater function that builds a TabletCategoryBinding from a LayoutInflater and a parent
 * ViewGroup; the shared INSTANCE is created with arity 2 to match its two parameters.
 */
package dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletCategoryBinding;

public final class CategoryBindingInflater extends kotlin.jvm.internal.Lambda<TabletCategoryBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, TabletCategoryBinding> {
    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater(2);

    public CategoryBindingInflater(int i) {
        super(i);
    }

    @Override
    public final TabletCategoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both arguments are null-checked first, so a null inflater or parent fails with
        // NullPointerException before inflation starts.
        return TabletCategoryBinding.inflate(layoutInflater, viewGroup);
    }
}
