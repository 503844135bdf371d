/*
 * Predicate that claims dashboard items which are DashboardBlock.Records, deciding which rows the
 * records delegate handles.
 */
package app.dashboard.ui2;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsBlockPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public RecordsBlockPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((Number) p3).intValue();
        List list = (List) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(p1 instanceof DashboardBlock.Records);
    }
}
