/*
 * Shared inflater function that builds the ItemTvCategoryBinding for a category card from a
 * LayoutInflater and the parent group. CategoryDashboardAdapter hands its single instance to the
 * card delegate.
 */
package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;

public final class CategoryDashboardInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CategoryDashboardInflater instance = new CategoryDashboardInflater(2);

    public CategoryDashboardInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        // Both arguments are checked first, so a null inflater or parent throws before anything is
        // inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemTvCategoryBinding inflate = ItemTvCategoryBinding.inflate(layoutInflater, viewGroup);
        return inflate;
    }
}
