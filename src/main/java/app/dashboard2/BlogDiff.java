/*
 * Decides whether two Blog list items stand for the same blog by comparing their blogUrl values
 * with a null-safe equality check.
 */
package app.dashboard2;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogDiff extends Lambda implements Function2 {
    /**
     * A shared stateless instance, built with an arity of 2 to match the two items that invoke
     * receives.
     */
    public static final BlogDiff INSTANCE = new BlogDiff(2);

    public BlogDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Blog blog = (Blog) obj;
        Blog blog2 = (Blog) obj2;
        Intrinsics.checkNotNullParameter(blog, "oldItem");
        Intrinsics.checkNotNullParameter(blog2, "newItem");
        // Two blogs whose URLs are both null also count as equal, because areEqual treats null as
        // equal to null.
        return Intrinsics.areEqual(blog.blogUrl, blog2.blogUrl);
    }
}
