/*
 * Select callback for a blog, shared by the blog block and the record block delegates. It
 * dispatches OpenMoreBottomSheetEvent with the blog's URL and its owner's display name.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogSelectAction extends Lambda implements Function1 {
    public final DashboardPresenter presenter;

    public BlogSelectAction(DashboardPresenter dashboardPresenter) {
        super(1);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "it");
        // Only these two strings are passed on, not the Blog itself, so the event's receiver works
        // from the URL and the display name alone.
        presenter.dispatchEvent(
                new DashboardStore.Event.OpenMoreBottomSheetEvent(
                        blog.getBlogUrl(),
                        blog.getOwner().getDisplayName()
                )
        );

        return Unit.INSTANCE;
    }
}
