/*
 * Click callback for a blog item. It takes the clicked Blog, rejects null, and dispatches an
 * OpenStreamEvent for that blog through the presenter.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickAction extends Lambda implements Function1 {
    public final DashboardPresenter presenter;

    public BlogClickAction(DashboardPresenter dashboardPresenter) {
        // An arity of 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "blog");
        presenter.dispatchEvent(new DashboardStore.Event.OpenStreamEvent(blog));
        // Kotlin Unit stands for no result, since Function1 must return a value.
        return Unit.INSTANCE;
    }
}
