/*
 * View-type predicate that accepts an item only when it is a CategoryDashboardItem.Content; the
 * list and position do not affect the result.
 */
package dashboard.delegates;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class CategoryContentCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<? extends Object>, Integer, Boolean> {
    public CategoryContentCheck(int i) {
        super(i);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        return v(obj, list, num.intValue());
    }

    public final Boolean v(Object obj, List<? extends Object> list, int position) {
        // The list must still be non-null or this throws NullPointerException; a null item simply
        // yields false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CategoryDashboardItem.Content);
    }
}
