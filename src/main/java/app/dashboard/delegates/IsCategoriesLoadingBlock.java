/*
 * Predicate for the outer dashboard list that matches the categories loading placeholder,
 * DashboardBlock.LoadingBlock.CategoriesLoading. The decision rests on the item's type alone.
 */
package app.dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class IsCategoriesLoadingBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public IsCategoriesLoadingBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return item instanceof DashboardBlock.LoadingBlock.CategoriesLoading;
    }
}
