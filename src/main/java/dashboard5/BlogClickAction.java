/*
 * One-argument callback for a blog: the argument is cast to Blog and must be non-null. The
 * presenter is then given an OpenStreamEvent carrying it, and the callback always returns Unit.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickAction extends Lambda implements Function1 {
    public final DashboardScreen presenter;

    public BlogClickAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "blog");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenStreamEvent(blog));
        return Unit.INSTANCE;
    }
}
