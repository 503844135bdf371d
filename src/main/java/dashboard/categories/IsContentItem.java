/*
 * Decides whether an adapter item belongs to the category-card delegate: it returns true only for
 * CategoryDashboardItem.Content, and it ignores the item list and position apart from checking
 * that the list is non-null and unboxing the position.
 */
package dashboard.categories;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class IsContentItem extends Lambda implements Function3 {
    public IsContentItem(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object list, Object num) {
        List noName_1 = (List) list;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return Boolean.valueOf(obj instanceof CategoryDashboardItem.Content);
    }
}
