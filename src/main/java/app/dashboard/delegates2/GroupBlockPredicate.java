/*
 * Answers true exactly when the first argument is a DashboardBlock.GroupBlock. The list argument
 * must be non-null and the third must be a Number, but neither affects the result, and a null item
 * gives false.
 */
package app.dashboard.delegates2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class GroupBlockPredicate
    extends Lambda
    implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DashboardBlock.GroupBlock);
    }

    public GroupBlockPredicate(int arity) {
        super(arity);
    }
}
