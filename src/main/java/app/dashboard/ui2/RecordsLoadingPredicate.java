/*
 * Predicate that claims the DashboardBlock.LoadingBlock.RecordsLoading placeholder, so the loading
 * delegate handles that row.
 */
package app.dashboard.ui2;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsLoadingPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public RecordsLoadingPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((Number) p3).intValue();
        List list = (List) p2;
        // The position is unboxed but unused, so only the item's type decides; a null list
        // argument throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(p1 instanceof DashboardBlock.LoadingBlock.RecordsLoading);
    }
}
