/*
 * Matching rule that answers true only for DashboardBlock.GroupBlock items, ignoring the list and
 * the position.
 */
package dashboard4;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class GroupBlockPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    public GroupBlockPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // Unboxing makes a null position throw NullPointerException.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null item is not an instance, so it gives false.
        return Boolean.valueOf((obj instanceof DashboardBlock.GroupBlock));
    }
}
