/*
 * Tells the list differ whether two category items are the same entry by comparing only their
 * runtime classes. The values inside the items are never looked at here.
 */
package dashboard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class CategoryItemTypeComparator extends Lambda<Boolean> implements Function2<CategoryDashboardItem, CategoryDashboardItem, Boolean> {
    public static final CategoryItemTypeComparator instance = new CategoryItemTypeComparator(2);

    public CategoryItemTypeComparator(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Boolean invoke(CategoryDashboardItem categoryDashboardItem, CategoryDashboardItem categoryDashboardItem2) {
        CategoryDashboardItem oldItem = categoryDashboardItem;
        CategoryDashboardItem newItem = categoryDashboardItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two Content items count as the same entry even when they hold different categories,
        // while a Content item and an item of another subclass never do.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }
}
