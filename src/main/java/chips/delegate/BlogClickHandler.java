/*
 * Turns a click at a list position into a Blog click. It looks the position up in the adapter's
 * current items, records a recommendation-click event with that blog and position, then passes the
 * blog to the wrapped click callback.
 */
package chips.delegate;

import app.analytics.EventTracker;
import app.dashboard.blogs.BlogClickWrapper;
import app.dashboard.ui.BlogAdapter;

import app.tracking.subscriptions.SubscriptionTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickHandler extends Lambda implements Function1 {
    public final Function1<Blog, Unit> onBlogClick;
    public final BlogAdapter blogAdapter;

    public BlogClickHandler(BlogAdapter blogAdapter, BlogClickWrapper onBlogClick) {
        super(1);
        this.blogAdapter = blogAdapter;
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        Blog blog = this.blogAdapter.getItems().get(intValue);
        EventTracker.Event tracker = SubscriptionTracking.searchEvent;
        Intrinsics.checkNotNull(blog);
        // Tracking runs before the callback, so the event is recorded even if the callback then
        // throws.
        SubscriptionTracking.recommendationClick(blog, intValue);
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
