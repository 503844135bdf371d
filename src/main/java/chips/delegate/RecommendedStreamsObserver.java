/*
 * Runs each time a recommended-streams holder is bound. It reads the holder's current item, sets
 * the grid's span count from it and replaces the nested adapter's items with its blogs. The layout
 * manager, holder and adapter are the ones created together in BlogListDelegate, so all three must
 * belong to the same nested list.
 */
package chips.delegate;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.items.ItemListBinding;
import app.dashboard.ui.BlogAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class RecommendedStreamsObserver extends Lambda implements Function1 {

    public final GridLayoutManager layoutManager;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.RecommendedStreams, ItemListBinding> adapterDelegate;
    public final BlogAdapter blogAdapter;

    public RecommendedStreamsObserver(GridLayoutManager gridLayoutManager, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.RecommendedStreams, ItemListBinding> adapterViewHolder, BlogAdapter blogAdapter) {
        super(1);
        this.layoutManager = gridLayoutManager;
        this.adapterDelegate = adapterViewHolder;
        this.blogAdapter = blogAdapter;
    }

    @Override
    public final Object invoke(Object list) {
        // The list argument is only null-checked; the data comes from the holder's current item,
        // not from this list.
        Intrinsics.checkNotNullParameter((List) list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.RecommendedStreams, ItemListBinding> holder = this.adapterDelegate;
        int spanCount = holder.getItem().getSpanCount();
        this.layoutManager.setSpanCount(spanCount);
        List<Blog> blogs = holder.getItem().getBlogs();
        // The async-diffing adapter compares the new blogs against its current list with its diff
        // callback instead of rebuilding every row.
        this.blogAdapter.setItems(blogs);
        return Unit.INSTANCE;
    }
}
