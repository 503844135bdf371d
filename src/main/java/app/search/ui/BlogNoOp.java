/*
 * A two-argument callback that takes a blog and its position, checks that the blog is not null,
 * and otherwise does nothing, returning Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogNoOp extends Lambda implements Function2 {
    /**
     * One shared instance. The arity of 2 matches the two invoke arguments.
     */
    public static final BlogNoOp INSTANCE = new BlogNoOp(2);

    public BlogNoOp(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object blog, Object position) {
        // Both casts throw ClassCastException unless the arguments are a Blog and a Number. The
        // position is read only by its cast.
        Blog item = (Blog) blog;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
