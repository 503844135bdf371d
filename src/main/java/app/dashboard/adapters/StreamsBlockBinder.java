/*
 * Bind step for a Streams dashboard block: it fills the nested blog adapter with the blogs of the
 * block currently bound to the holder.
 */
package app.dashboard.adapters;

import app.dashboard.ui.BlogAdapter;
import java.util.List;

import app.binding.items.ItemListBinding;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class StreamsBlockBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BlogAdapter adapter;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, ItemListBinding> holder;

    public StreamsBlockBinder(BlogAdapter adapter, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, ItemListBinding> adapterViewHolder) {
        super(1);
        this.adapter = adapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object list) {
        // The payload list is only null-checked, so partial and full rebinds both replace the
        // nested list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) list, "it");
        // getItem is read at invoke time, so a recycled holder shows the blogs of its current
        // block.
        List<Blog> blogs = this.holder.getItem().getBlogs();
        this.adapter.setItems(blogs);
        return kotlin.Unit.INSTANCE;
    }
}
