/*
 * Turns a clicked position in the nested blog list into a Blog. It reports the blog as a
 * recommendation click with that position, then passes it to the click callback, so tracking
 * always runs before the callback.
 */
package app.dashboard.blogs;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.Blog;

import app.tracking.subscriptions.SubscriptionTracking;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dashboard.ui.BlogAdapter;

public final class BlogClickHandler extends Lambda implements Function1 {
    public final BlogAdapter adapter;

    public final Function1<Blog, Unit> onBlogClick;

    public BlogClickHandler(BlogAdapter adapter, BlogClickWrapper onBlogClick) {
        super(1);
        this.adapter = adapter;
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Number holding a valid index into the adapter's current items, or get
        // throws.
        int position = ((Number) value).intValue();
        Blog blog = this.adapter.getItems().get(position);
        // A null item throws NullPointerException before tracking or the callback runs.
        Intrinsics.checkNotNull(blog);
        SubscriptionTracking.recommendationClick(blog, position);
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
