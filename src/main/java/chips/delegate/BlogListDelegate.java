/*
 * Sets up a view holder that shows a nested blog list. For each holder it builds a blog adapter
 * with a diff callback and registers a preview-row delegate whose clicks go through
 * BlogClickHandler to the stored blog callback. It then attaches the adapter and a grid layout to
 * the holder's RecyclerView and binds an observer that refreshes span count and items on each
 * bind.
 */
package chips.delegate;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.items.ItemListBinding;
import app.dashboard.blogs.BlogClickWrapper;
import app.dashboard.ui.BlogAdapter;
import app.dashboard2.BlogAdapterFactory;
import app.ui.DiffItemCallback;

import dashboard2.StreamPreviewLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;

import subscriptions.tablet.OnBlogClick;

public final class BlogListDelegate extends Lambda implements Function1 {

    public BlogListDelegate(OnBlogClick onBlogClick) {
        super(1);
        this.onBlogClick = onBlogClick;
    }

    public final Function1<Blog, Unit> onBlogClick;

    @Override
    public final Object invoke(Object adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        BlogClickWrapper blogClickWrapper = new BlogClickWrapper(this.onBlogClick);
        DiffItemCallback diffItemCallback = BlogAdapterFactory.createBlogAdapter();
        BlogAdapter blogAdapter = new BlogAdapter(diffItemCallback);
        // The click handler reads positions from this same adapter, so it must be the adapter that
        // receives the delegate on the next line.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate previewDelegate = StreamPreviewLayoutKt.createPreviewDelegate(true, new BlogClickHandler(blogAdapter, blogClickWrapper), null);
        blogAdapter.delegatesManager.addDelegate(previewDelegate);
        // One column is only a starting value; the bound observer replaces it with the item's span
        // count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapterViewHolder2.getContext(), 1);
        RecyclerView recyclerView = ((ItemListBinding) adapterViewHolder2.getBinding()).root;
        recyclerView.setAdapter(blogAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, the inner list does not take part in nested scrolling, and
        // scrolling is left to the enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
        adapterViewHolder2.bind(new RecommendedStreamsObserver(gridLayoutManager, adapterViewHolder2, blogAdapter));
        return Unit.INSTANCE;
    }
}
