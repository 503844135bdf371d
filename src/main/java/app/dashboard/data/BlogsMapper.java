/*
 * Function that wraps a list of blogs, unchanged, in result.Result.Success; it keeps no state, so
 * the one shared instance serves every caller.
 */
package app.dashboard.data;

import java.util.List;

public final class BlogsMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BlogsMapper instance = new BlogsMapper(1);

    public BlogsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null list fails the check below and throws instead of producing a Success.
        List blogs = (List) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blogs, "blogs");
        return new result.Result.Success<>(blogs);
    }
}
