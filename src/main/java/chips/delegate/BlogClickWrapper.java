/*
 * Adapts a typed Blog callback to an untyped Function1. invoke casts its argument to Blog, rejects
 * null under the parameter name blog, forwards it and returns Unit.
 */
package chips.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickWrapper extends Lambda implements Function1 {
    public final Function1<Blog, Unit> onBlogClick;

    public BlogClickWrapper(Function1<? super Blog, Unit> onBlogClick) {
        super(1);
        this.onBlogClick = (Function1<Blog, Unit>) onBlogClick;
    }

    @Override
    public final Object invoke(Object blog) {
        // A non-Blog argument fails here with a ClassCastException, before the null check runs.
        Blog vh3 = (Blog) blog;
        Intrinsics.checkNotNullParameter(vh3, "blog");
        this.onBlogClick.invoke(vh3);
        return Unit.INSTANCE;
    }
}
