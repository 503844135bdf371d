/*
 * Delegate predicate that accepts only DashboardBlock.LoadingBlock.CategoriesLoading items,
 * whatever the list and position.
 */
package dashboard.categories;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesLoadingPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public CategoriesLoadingPredicate(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // Unboxing a null position throws NullPointerException. A null item fails instanceof and
        // returns false.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof DashboardBlock.LoadingBlock.CategoriesLoading);
    }
}
