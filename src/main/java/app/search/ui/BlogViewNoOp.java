/*
 * A two-argument callback that accepts a blog and its position, checks that the blog is not null
 * and returns Unit with no other effect.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogViewNoOp extends Lambda implements Function2 {
    /**
     * One shared instance, used as the ignored blog handler in the category adapters.
     */
    public static final BlogViewNoOp INSTANCE = new BlogViewNoOp(2);

    public BlogViewNoOp(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object blog, Object position) {
        // The casts throw ClassCastException for anything other than a Blog and a Number.
        Blog item = (Blog) blog;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
