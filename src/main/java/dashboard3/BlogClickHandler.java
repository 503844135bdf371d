/*
 * Handles a click on a blog row. It takes an adapter position, looks up the Blog at that position
 * in the adapter's items, reports the click to SubscriptionTracking and then passes the blog to
 * onClick.
 */
package dashboard3;

import app.analytics.EventTracker;
import app.tracking.subscriptions.SubscriptionTracking;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import app.dashboard.ui.BlogAdapter;

public final class BlogClickHandler extends Lambda implements Function1 {
    public final BlogAdapter binder;
    public final Function1<Blog, Unit> onClick;

    public BlogClickHandler(BlogAdapter blogItemDelegate, app.dashboard.blogs.BlogClickWrapper viewImplProvider) {
        super(1);
        this.binder = blogItemDelegate;
        this.onClick = viewImplProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BlogAdapter blogItemDelegate = this.binder;
        // List.get throws IndexOutOfBoundsException for a position outside the items, such as -1.
        // Tracking runs before the click is forwarded.
        Blog blog = blogItemDelegate.getItems().get(intValue);
        EventTracker.Event event = SubscriptionTracking.searchEvent;
        Intrinsics.checkNotNull(blog);
        SubscriptionTracking.onAirClick(blog, intValue);
        this.onClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
