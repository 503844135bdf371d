/*
 * Bind callback for a blog row: each call copies the blogs of the Streams block bound to the
 * holder into the nested adapter.
 */
package app.dashboard.blocks;

import java.util.List;

import app.binding.items.ItemListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.dashboard.ui.BlogAdapter;

public final class BlogsLoadedListener extends Lambda implements Function1 {
    public final BlogAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, ItemListBinding> streamsProvider;

    public BlogsLoadedListener(BlogAdapter blogListAdapter, AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, ItemListBinding> adapterViewHolder) {
        super(1);
        this.adapter = blogListAdapter;
        this.streamsProvider = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The list argument is only null-checked. The blogs always come from
        // streamsProvider.getItem(), so they match whichever block the holder is bound to when the
        // call runs.
        Intrinsics.checkNotNullParameter(list, "it");
        this.adapter.setItems(this.streamsProvider.getItem().getBlogs());
        return Unit.INSTANCE;
    }
}
