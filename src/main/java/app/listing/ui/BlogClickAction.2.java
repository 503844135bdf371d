package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.binding.StreamBlockBinding;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Click action for a record's blog: forwards the blog and the incoming integer to onBlogClick.
 */
public final class BlogClickAction extends Lambda implements Function1 {
    public final Function2<Blog, Integer, Unit> onBlogClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;

    public BlogClickAction(AdapterDelegateViewBindingViewHolder adapter, Function2 onBlogClick) {
        super(1);
        this.onBlogClick = onBlogClick;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        // The blog is looked up through the adapter on every call rather than stored at
        // construction; the integer is passed on unchanged.
        Blog blog = adapter.getItem().record.blog;
        Integer integer = intValue;
        onBlogClick.invoke(blog, integer);
        return Unit.INSTANCE;
    }
}
