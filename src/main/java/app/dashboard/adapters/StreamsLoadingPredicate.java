/*
 * Item predicate that matches an item when it is a DashboardBlock.LoadingBlock.StreamsLoading. The
 * list must be non-null and the position is unboxed but not used, so the result depends on the
 * item's type alone.
 */
package app.dashboard.adapters;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamsLoadingPredicate extends Lambda implements Function3 {
    public StreamsLoadingPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof DashboardBlock.LoadingBlock.StreamsLoading);
    }
}
