/*
 * Bind callback for the recommended blogs holder. On each call it reads the holder's current item
 * and gives that item's blogs to the nested adapter. The list argument only has to be non-null,
 * because the blogs always come from the holder's item, not from that list.
 */
package app.dashboard.blogs;

import java.util.List;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

import app.binding.items.ItemListBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dashboard.ui.BlogAdapter;

public final class SubscriptionsBlockHandler extends Lambda implements Function1 {
    public final BlogAdapter adapter;

    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.RecommendedStreams, ItemListBinding> binding;

    public SubscriptionsBlockHandler(BlogAdapter adapter, AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.RecommendedStreams, ItemListBinding> binding) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object items) {
        Intrinsics.checkNotNullParameter((List) items, "it");
        // getItem() is read at call time, so a rebound holder shows its new block's blogs.
        List<Blog> blogs = this.binding.getItem().getBlogs();
        this.adapter.setItems(blogs);
        return Unit.INSTANCE;
    }
}
