/*
 * Tells the adapter whether the top-buttons delegate handles an entry: true only for
 * DashboardBlock.TopButtonsBlock, whatever the list or position.
 */
package topbuttons;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * View type check: the delegate only handles top buttons blocks.
 */
public final class TopButtonsFilter extends Lambda implements Function3 {
    /*
     * Function3::invoke(item, items, position)
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        ((Number) p3).intValue();
        List<Object> list = (List<Object>) p2;
        // The list must be non-null; the position is only unboxed, so a non-Number would throw.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return (p1 instanceof DashboardBlock.TopButtonsBlock);
    }

    public TopButtonsFilter(int arity) {
        super(arity);
    }
}
