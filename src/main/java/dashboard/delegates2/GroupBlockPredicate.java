/*
 * Matches only DashboardBlock.GroupBlock items. The list argument must not be null, and the index
 * is unboxed but not otherwise used.
 */
package dashboard.delegates2;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupBlockPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object block, Object blocks, Object index) {
        List list = (List) blocks;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return block instanceof DashboardBlock.GroupBlock;
    }

    public GroupBlockPredicate(int arity) {
        super(arity);
    }
}
