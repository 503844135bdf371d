package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Blog click from a stream card. It tracks the blog and index when a source exists, then forwards
 * the blog.
 */
public final class BlogClickAction extends Lambda implements Function2 {
    public final ListingLoadingSource source;
    public final Function1<Blog, Unit> onBlogClick;

    public BlogClickAction(ListingLoadingSource source, Function1<? super Blog, Unit> blogOut) {
        super(2);
        this.source = source;
        this.onBlogClick = (Function1<Blog, Unit>) blogOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Blog blog = (Blog) obj;
        int index = ((Number) obj2).intValue();
        // A null blog throws here, before tracking or the callback.
        Intrinsics.checkNotNullParameter(blog, "blog");
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, blog, index);
        }
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
