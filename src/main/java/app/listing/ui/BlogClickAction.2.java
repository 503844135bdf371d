package app.listing.ui;

import app.binding.StreamBlockBinding;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Click action for a record's blog: forwards the blog and the incoming integer to onBlogClick.
 */
public final class BlogClickAction extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<Blog, Integer, dh.q_2> onBlogClick;
    public final sf.a_2<ListingBlock.RecordItem, StreamBlockBinding> adapter;

    public BlogClickAction(sf.a_2 adapter, qh.p_2 onBlogClick) {
        super(1);
        this.onBlogClick = onBlogClick;
        this.adapter = adapter;
    }

    @Override
    public final Object f(Object value) {
        int intValue = ((Number) value).intValue();
        // The blog is looked up through the adapter on every call rather than stored at
        // construction; the integer is passed on unchanged.
        Blog blog = adapter.v().record.blog;
        Integer integer = intValue;
        onBlogClick.D(blog, integer);
        return dh.q_2.a;
    }
}
