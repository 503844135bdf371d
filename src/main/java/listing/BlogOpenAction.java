/*
 * Handles a blog tap at a list position. It first reports the click to ListingTrackingHelper when
 * a loading source is known, then hands the blog to the callback. For a null source tracking is
 * skipped but the callback still runs.
 */
package listing;

import app.listing.ui.ListingTrackingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogOpenAction extends Lambda implements Function2 {
    public final Function1<Blog, Unit> onBlogClick;
    public final ListingLoadingSource source;

    public BlogOpenAction(ListingLoadingSource source, Function1<? super Blog, Unit> onBlogClick) {
        super(2);
        this.source = source;
        // The cast narrows the wildcard type; this class only ever passes Blog values to the
        // callback.
        this.onBlogClick = (Function1<Blog, Unit>) onBlogClick;
    }

    /**
     * Generic entry point that accepts the position as any Number, e.g. a boxed Long 4 becomes int
     * 4, and returns Unit.
     */
    public Object invoke(Object blog, Object position) {
        this.invoke((Blog) blog, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Blog blog, int position) {
        // A null blog throws here, before any tracking or callback runs.
        Intrinsics.checkNotNullParameter(blog, "blog");
        ListingLoadingSource loadingSource = this.source;
        if (loadingSource != null) {
            ListingTrackingHelper.trackVideoClick(loadingSource, blog, position);
        }

        this.onBlogClick.invoke(blog);
    }
}
