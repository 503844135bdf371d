/*
 * Turns a click on a blog preview into an analytics event and a callback. invoke gets the clicked
 * item's adapter position and looks the blog up in the adapter's current items. It sends a
 * "recommendation_video_click" event with the title, the viewer count and a 1-based position, and
 * only then passes the blog to onClick.
 */
package app.dashboard.blocks;

import app.analytics.EventTracker;
import app.dashboard.categories.CategoryTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;
import app.dashboard.ui.BlogAdapter;

public final class BlogClickTracker extends Lambda implements Function1 {
    public final BlogAdapter adapter;
    public final Function1<Blog, Unit> onClick;

    public BlogClickTracker(BlogAdapter blogListAdapter, Function1<? super Blog, Unit> onClick) {
        super(1);
        this.adapter = blogListAdapter;
        this.onClick = (Function1<Blog, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is an index into adapter.getItems() and must be within that list's bounds.
        int index = ((Number) obj).intValue();
        Blog blog = this.adapter.getItems().get(index);
        EventTracker.Event pageImpressionEvent = CategoryTracker.MAIN_PAGE_IMPRESSION;
        // A null item at that index throws here, before any event is sent.
        Intrinsics.checkNotNull(blog);
        // The stream id is sent only when the blog has a stream, otherwise null.
        EventTracker.trackEvent(new EventTracker.Event("click", "recommendation_video_click", "Main_page", blog.dalvaFenTitle, Long.valueOf(blog.viewersCount), Integer.valueOf(index + 1), "video", blog.stream != null ? String.valueOf(blog.stream.getId()) : null, 768), "vkpl-myTracker");
        this.onClick.invoke(blog);
        return Unit.INSTANCE;
    }
}
