/*
 * Click callback for a blog. It rejects a null blog, dispatches an OpenStreamEvent for it to the
 * dashboard presenter, and returns Unit.
 */
package app.dashboard.tv;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickHandler extends Lambda implements Function1 {
    public final DashboardTvPresenter viewModel;

    public BlogClickHandler(DashboardTvPresenter dashboardTvPresenter) {
        super(1);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "blog");
        // The binder later turns the matching effect into stream navigation.
        this.viewModel.dispatch(new DashboardStore.Event.OpenStreamEvent(blog));
        return Unit.INSTANCE;
    }
}
