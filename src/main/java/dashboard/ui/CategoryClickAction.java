/*
 * Click callback shared by the category and group-block delegates. It casts the argument to
 * DashboardCategory, rejects null, and dispatches OpenCategoryEvent with that category.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickAction extends Lambda implements Function1 {
    public final DashboardPresenter presenter;

    public CategoryClickAction(DashboardPresenter dashboardPresenter) {
        // An arity of 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardCategory dashboardCategory = (DashboardCategory) obj;
        Intrinsics.checkNotNullParameter(dashboardCategory, "category");
        presenter.dispatchEvent(new DashboardStore.Event.OpenCategoryEvent(dashboardCategory));
        return Unit.INSTANCE;
    }
}
