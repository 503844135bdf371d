/*
 * Predicate used by CategoryDashboardAdapter to route the CategoryDashboardItem.ShowAll entry to
 * the ShowAll cell delegate. The decision rests on type alone.
 */
package app.dashboard.delegates;

import java.util.List;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class IsShowAllItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public IsShowAllItem(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof CategoryDashboardItem.ShowAll;
    }
}
