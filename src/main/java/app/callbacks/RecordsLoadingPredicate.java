/*
 * Type check for an adapter delegate that matches only the records loading block. The list and
 * index are read but do not affect the result.
 */
package app.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsLoadingPredicate extends Lambda implements Function3 {
    // Returns true if the item is a records loading block.
    @Override
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List) items;
        ((Number) index).intValue();
        // A null list throws NullPointerException here, before the type check.
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // Other loading blocks and the Records block itself return false.
        return item instanceof DashboardBlock.LoadingBlock.RecordsLoading;
    }

    public RecordsLoadingPredicate(int arity) {
        super(arity);
    }
}
