/*
 * Decides whether an adapter item belongs to the streams block delegate: it answers true only for
 * DashboardBlock.Streams instances, and it ignores the payload list and position apart from the
 * null check on the list.
 */
package app.dashboard.adapters;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class StreamsBlockMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(obj instanceof DashboardBlock.Streams);
    }

    public StreamsBlockMatcher(int arity) {
        super(arity);
    }
}
