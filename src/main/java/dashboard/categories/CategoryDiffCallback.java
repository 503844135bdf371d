/*
 * Two-argument check over category dashboard items, shared as one instance, that the adapter uses
 * to decide whether two items are the same entry.
 */
package dashboard.categories;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryDiffCallback extends Lambda<Boolean> implements Function2<CategoryDashboardItem, CategoryDashboardItem, Boolean> {
    public static final CategoryDiffCallback INSTANCE = new CategoryDiffCallback(2);

    public CategoryDiffCallback(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(CategoryDashboardItem categoryDashboardItem, CategoryDashboardItem categoryDashboardItem2) {
        CategoryDashboardItem oldItem = categoryDashboardItem;
        CategoryDashboardItem newItem = categoryDashboardItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only runtime classes are compared. Any two Content items match each other, and a Content
        // item never matches a Placeholder.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }
}
