package dashboard5;

import dh.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

public final class BlogClickAction extends Lambda implements Function1 {
    public final DashboardScreen presenter;

    public BlogClickAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Expects a Blog; any other argument fails the cast. Dispatches OpenStreamEvent carrying the
     * whole blog.
     */
    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.f(blog, "blog");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenStreamEvent(blog));
        return Unit.a;
    }
}
