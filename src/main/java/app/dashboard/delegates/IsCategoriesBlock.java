/*
 * Predicate for the outer dashboard list that claims an item for the categories delegate when the
 * item is a DashboardBlock.Categories. The decision rests on the item's type alone.
 */
package app.dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class IsCategoriesBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public IsCategoriesBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof DashboardBlock.Categories;
    }
}
