/*
 * Adapts a typed blog callback to the untyped Function1 that BlogClickHandler is given. The
 * argument is cast to Blog, checked for null and forwarded, and the result is always Unit.
 */
package app.dashboard.blogs;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogClickWrapper extends Lambda implements Function1 {
    public final Function1<Blog, Unit> onBlogClick;

    public BlogClickWrapper(Function1<? super Blog, Unit> onBlogClick) {
        super(1);
        // This unchecked cast holds because the callback accepts any Blog.
        this.onBlogClick = (Function1<Blog, Unit>) onBlogClick;
    }

    @Override
    public final Object invoke(Object value) {
        Blog blog = (Blog) value;
        Intrinsics.checkNotNullParameter(blog, "blog");
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
