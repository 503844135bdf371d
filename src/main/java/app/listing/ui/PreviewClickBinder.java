package app.listing.ui;

import android.widget.ImageView;
import app.binding.StreamBlockBinding;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.sollevel.support.PlayerUtils;

public final class PreviewClickBinder extends rh.l_2 implements qh.l_2 {
    public final sf.a_2<ListingBlock.RecordItem, StreamBlockBinding> adapter;
    public final qh.p_2<Blog, Integer, dh.q_2> onBlogClick;

    public PreviewClickBinder(sf.a_2<ListingBlock.RecordItem, StreamBlockBinding> adapter, qh.p_2<? super Blog, ? super Integer, dh.q_2> onBlogClick) {
        super(1);
        this.adapter = adapter;
        this.onBlogClick = (qh.p_2<Blog, Integer, dh.q_2>) onBlogClick;
    }

    @Override
    public final Object f(Object value) {
        // The clicked ImageView is only null-checked and otherwise unused.
        rh.j_2.f((ImageView) value, "it");
        sf.a_2<ListingBlock.RecordItem, StreamBlockBinding> adapter = this.adapter;
        qh.p_2<Blog, Integer, dh.q_2> onBlogClick = this.onBlogClick;
        // A new BlogClickAction is built on each click, so it reads the adapter when the click
        // happens instead of holding an earlier record.
        PlayerUtils.acceptIfPresent(adapter, new BlogClickAction(adapter, onBlogClick));
        return dh.q_2.a;
    }
}
