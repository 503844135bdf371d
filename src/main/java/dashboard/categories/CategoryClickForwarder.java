/*
 * Wraps a one-argument category click callback as a Kotlin function object for the inner adapter.
 * Each call passes the category straight through.
 */
package dashboard.categories;

import kotlin.Unit;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickForwarder extends Lambda<Unit> implements Function1<DashboardCategory, Unit> {
    public final Function1<DashboardCategory, Unit> $onCategoryClick;

    public CategoryClickForwarder(Function1<? super DashboardCategory, Unit> function1) {
        super(1);
        this.$onCategoryClick = (Function1<DashboardCategory, Unit>) function1;
    }

    @Override
    public final Unit invoke(DashboardCategory dashboardCategory) {
        DashboardCategory dashboardCategory2 = dashboardCategory;
        // A null category throws before the wrapped callback runs, so that callback never receives
        // null.
        Intrinsics.checkNotNullParameter(dashboardCategory2, "category");
        this.$onCategoryClick.invoke(dashboardCategory2);
        return Unit.INSTANCE;
    }
}
