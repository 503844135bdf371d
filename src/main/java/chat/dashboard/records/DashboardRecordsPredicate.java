/*
 * Type check for the records delegate: an item matches when it is a DashboardBlock.Records, and
 * the list and position arguments don't affect the answer.
 */
package chat.dashboard.records;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardRecordsPredicate extends Lambda implements Function3 {
    public DashboardRecordsPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // A null item list still throws here.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof DashboardBlock.Records;
    }
}
