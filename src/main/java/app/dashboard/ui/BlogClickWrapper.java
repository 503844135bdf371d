/*
 * Adapts a callback that accepts any supertype of Blog to a Blog-only function, checking that each
 * argument is non-null before forwarding it and returning Unit.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickWrapper extends Lambda implements Function1 {
    public final Function1<Blog, Unit> onClick;

    public BlogClickWrapper(Function1<? super Blog, Unit> function1) {
        super(1);
        // The cast only narrows the accepted type, so every Blog passed on is still valid input
        // for the original callback.
        this.onClick = (Function1<Blog, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "blog");
        this.onClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
