/*
 * Click callbacks for blogs shown on cards. BlogClickAction takes a blog and its adapter position,
 * records a video click against the listing source when one exists, then forwards the blog to the
 * screen's handler. RecordBlogClick adapts a position-only callback by looking up the record
 * item's blog from the view holder at click time.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.StreamBlockBinding;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.dashboard.Blog;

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
        Intrinsics.checkNotNullParameter(blog, "blog");
        // A null source means clicks on this listing are forwarded but not tracked.
        if (source != null) {
            ListingTrackingHelper.trackVideoClick(source, blog, index);
        }
        this.onBlogClick.invoke(blog);
        return Unit.INSTANCE;
    }

    public static final class RecordBlogClick extends Lambda implements Function1 {
        public final Function2<Blog, Integer, Unit> onBlogClick;
        public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;

        public RecordBlogClick(AdapterDelegateViewBindingViewHolder adapter, Function2 onBlogClick) {
            super(1);
            this.onBlogClick = onBlogClick;
            this.adapter = adapter;
        }

        @Override
        public final Object invoke(Object value) {
            int intValue = ((Number) value).intValue();
            // The item is fetched when the click happens, not when the listener was set, so a
            // recycled holder reports its current record's blog.
            Blog blog = adapter.getItem().record.blog;
            Integer integer = intValue;
            onBlogClick.invoke(blog, integer);
            return Unit.INSTANCE;
        }
    }
}
