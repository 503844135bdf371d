/*
 * Type check for an adapter delegate that returns true only for DashboardBlock.Records items. The
 * list and index arguments are unpacked, and a null list throws, but neither affects the result.
 */
package app.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Matches dashboard blocks that hold records.
 */
public final class DashboardRecordsPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object ix) {
        List list = (List) items;
        ((Number) ix).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof DashboardBlock.Records;
    }

    public DashboardRecordsPredicate(int arity) {
        super(arity);
    }
}
