/*
 * Callback taking a Blog. After the null check it reads the blog's URL and its owner's display
 * name, then dispatches an OpenMoreBottomSheetEvent carrying both, in that order, to the
 * presenter.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamStartAction extends Lambda implements Function1 {

    public final DashboardScreen presenter;

    public StreamStartAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "it");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenMoreBottomSheetEvent(blog.getBlogUrl(), blog.getOwner().getDisplayName()));
        return Unit.INSTANCE;
    }
}
