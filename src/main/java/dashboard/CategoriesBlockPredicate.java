/*
 * Claims an adapter item only when it is a DashboardBlock.Categories. The payload list and the
 * position never change the result.
 */
package dashboard;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class CategoriesBlockPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public CategoriesBlockPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        Object data = obj;
        num.intValue();
        // A null payload list throws NullPointerException here rather than returning false.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(data instanceof DashboardBlock.Categories);
    }
}
