/*
 * Turns a clicked row position into a tracked blog click: the position indexes the adapter's
 * current items, the blog and position are logged through SubscriptionTracking, then the blog goes
 * to the wrapped click callback.
 */
package app.dashboard.ui;

import app.analytics.EventTracker;
import app.dashboard.blogs.BlogClickWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import app.tracking.subscriptions.SubscriptionTracking;

public final class BlogClickAction extends Lambda implements Function1 {
    public final BlogAdapter adapter;
    public final Function1<Blog, Unit> onBlogClick;

    public BlogClickAction(BlogAdapter adapter, BlogClickWrapper onBlogClick) {
        super(1);
        this.adapter = adapter;
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The list is read at click time, so the position must be valid for the current items; an
        // out-of-range value throws from List.get.
        Blog blog = this.adapter.getItems().get(intValue);
        EventTracker.Event category = SubscriptionTracking.searchEvent;
        Intrinsics.checkNotNull(blog);
        SubscriptionTracking.offlineBlogClick(blog, intValue);
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
