/*
 * Matches adapter items against the Streams loading placeholder and returns true only when the
 * first argument is a DashboardBlock.LoadingBlock.StreamsLoading.
 */
package draviria.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class IsStreamsLoadingBlockPredicate extends Lambda implements Function3 {
    public IsStreamsLoadingBlockPredicate(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object item, Object noName_1, Object num) {
        List<? extends Object> list = (List) noName_1;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof DashboardBlock.LoadingBlock.StreamsLoading);
    }
}
