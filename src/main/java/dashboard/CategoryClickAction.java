/*
 * Handles a tap on a category row in two steps: it records the click with the category and its
 * position, then passes the category to the stored listener. A null category throws before either
 * step runs.
 */
package dashboard;

import app.dashboard.categories.CategoryTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryClickAction extends Lambda<Unit> implements Function2<DashboardCategory, Integer, Unit> {
    public final Function1<DashboardCategory, Unit> onClick;

    public CategoryClickAction(Function1<? super DashboardCategory, Unit> listener) {
        super(2);
        this.onClick = (Function1<DashboardCategory, Unit>) listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(DashboardCategory dashboardCategory, Integer num) {
        DashboardCategory category = dashboardCategory;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(category, "category");
        // Tracking comes before the listener, so the click is recorded even when the listener
        // throws or moves to another screen.
        CategoryTracker.trackCategoryClick(category, intValue);
        this.onClick.invoke(category);
        return Unit.INSTANCE;
    }
}
