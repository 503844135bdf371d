/*
 * Delegate predicate that accepts only CategoryDashboardItem.Placeholder items and ignores the
 * list and position.
 */
package dashboard.categories;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public PlaceholderPredicate(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // A null position throws on unboxing, and a null list throws in the check below. A null
        // item returns false.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CategoryDashboardItem.Placeholder);
    }
}
