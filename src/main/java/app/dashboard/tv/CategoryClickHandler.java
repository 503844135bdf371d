/*
 * Click callback for a category. It rejects a null category, converts it to the dashboard's
 * category form and dispatches an OpenCategoryEvent to the presenter.
 */
package app.dashboard.tv;

import app.sollevel.support.PlayerUtils;
import mappers.BlogMappers;
import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.category.Category;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {
    public final DashboardTvPresenter viewModel;

    public CategoryClickHandler(DashboardTvPresenter dashboardTvPresenter) {
        super(1);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "category");
        // The event carries the mapped dashboard category, not the Category as received.
        this.viewModel.dispatch(new DashboardStore.Event.OpenCategoryEvent(BlogMappers.toDashboardCategory(category)));
        return Unit.INSTANCE;
    }
}
