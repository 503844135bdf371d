/*
 * Sets up a view holder that shows recommended blogs as a nested vertical list. Each call builds a
 * fresh BlogAdapter whose diff identity is blogUrl. It gives the adapter a delegate whose clicks
 * go through BlogClickHandler and BlogClickWrapper to onBlogClick, and puts the adapter in the
 * holder's RecyclerView with a layout manager. Finally it registers SubscriptionsBlockHandler as
 * the bind callback that feeds in the block's blogs.
 */
package app.dashboard.blogs;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import dashboard3.DelegateFactory;

import live.sollevel.models.domain.dashboard.Blog;

import app.subscriptions.ui.BlogClickAction;

import app.binding.items.ItemListBinding;

import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dashboard.ui.BlogAdapter;

public final class SubscriptionsBlockDelegate extends Lambda implements Function1 {

    public final Function1<Blog, Unit> onBlogClick;

    public SubscriptionsBlockDelegate(BlogClickAction onBlogClick) {
        super(1);
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) value;
        // Throws if the holder is null, before anything is built.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Function1<Blog, Unit> onBlogClick = this.onBlogClick;
        BlogClickWrapper blogClickWrapper = new BlogClickWrapper(onBlogClick);
        DiffItemCallback diffCallback = DiffItemCallbackKt.createDiffItemCallback(BlogIdComparator.INSTANCE, null, null, 6);
        BlogAdapter adapter = new BlogAdapter(diffCallback);
        // The adapter is handed to the click handler so that a clicked position can be looked up
        // in its current items.
        AdapterDelegate delegate = DelegateFactory.create(new BlogClickHandler(adapter, blogClickWrapper));
        // This is the adapter's only delegate; without it, no delegate would match the blog rows.
        adapter.delegatesManager.addDelegate(delegate);
        ItemListBinding itemListBinding = (ItemListBinding) adapterViewHolder.getBinding();
        RecyclerView recyclerView = itemListBinding.root;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // Orientation 1 is vertical, and the list is not reversed.
        itemListBinding.root.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        SubscriptionsBlockHandler handler = new SubscriptionsBlockHandler(adapter, adapterViewHolder);
        // From here on, every bind of the holder pushes its current blogs into this adapter.
        adapterViewHolder.bind(handler);
        return Unit.INSTANCE;
    }
}
