/*
 * Predicate for the dashboard delegate that returns true only when the item is a
 * DashboardBlock.Categories, whatever the list and position.
 */
package dashboard.categories;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Matches the categories block of the dashboard
public final class CategoriesBlockPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public CategoriesBlockPredicate(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        // Unboxing a null position throws NullPointerException. A null item fails instanceof and
        // gives false.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DashboardBlock.Categories);
    }
}
