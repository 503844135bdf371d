package app.dashboard2;

import live.vkplay.models.domain.dashboard.Blog;

import qh.Function2;
import rh.Intrinsics;
import rh.Lambda;

public final class BlogDiff extends Lambda implements Function2 {
    public static final BlogDiff INSTANCE = new BlogDiff(2);

    public BlogDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        Blog blog = (Blog) obj;
        Blog blog2 = (Blog) obj2;
        Intrinsics.f(blog, "oldItem");
        Intrinsics.f(blog2, "newItem");
        // Blogs are the same item when their blogUrl values match. No other field takes part.
        return Intrinsics.a(blog.blogUrl, blog2.blogUrl);
    }
}
