/*
 * Sets up a view holder for a horizontal blog carousel: when invoked with the outer holder, it
 * builds a nested BlogAdapter, registers one view-binding delegate for its items, and attaches
 * that adapter to the holder's RecyclerView. The two captured callbacks go into the item delegate:
 * onClick through a BlogClickHandler tied to the nested adapter, and onStreamMoreClick directly
 * into StreamItemDelegate. Binding of incoming data is left to StreamsBlockBinder, registered
 * through bind, which receives both the nested adapter and the outer holder.
 */
package app.dashboard.adapters;

import app.dashboard.ui.BlogAdapter;
import android.content.Context;

import dashboard5.BlogClickAction;
import dashboard5.StreamStartAction;

import app.dashboard2.BlogAdapterFactory;

import app.binding.items.ItemListBinding;

import kotlin.Unit;

import app.ui.DiffItemCallback;

import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import dashboard.categories.ParentViewInflater;

public final class BlogCarouselDelegate extends Lambda implements Function1 {

    public final Function1<Blog, Unit> onClick;
    public final Function1<Blog, Unit> onStreamMoreClick;

    public BlogCarouselDelegate(BlogClickAction blogClickAction, StreamStartAction streamStartAction) {
        super(1);
        this.onClick = blogClickAction;
        this.onStreamMoreClick = streamStartAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The adapter-delegates DSL runs this block when it creates an outer holder, so each
        // carousel row gets its own nested adapter and layout manager.
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Function1<Blog, Unit> onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Function1<Blog, Unit> onStreamMoreClick = this.onStreamMoreClick;
        Intrinsics.checkNotNullParameter(onStreamMoreClick, "onStreamMoreClick");
        DiffItemCallback diffItemCallback = BlogAdapterFactory.createBlogAdapter();
        BlogAdapter blogListAdapter = new BlogAdapter(diffItemCallback);
        BlogClickHandler blogClickHandler = new BlogClickHandler(blogListAdapter, onClick);
        RecommendedStreamBindingInflater blogBlockInflater = RecommendedStreamBindingInflater.INSTANCE;
        StreamViewHolderFactory streamViewHolderFactory = StreamViewHolderFactory.instance;
        ViewersCounterDelegate viewersCounterDelegate = new ViewersCounterDelegate();
        StreamItemDelegate blogItemInitializer = new StreamItemDelegate(viewersCounterDelegate, blogClickHandler, onStreamMoreClick);
        // The nested delegate only handles items this matcher accepts; which items match is
        // decided inside BlogItemMatcher.
        BlogItemMatcher blogItemPredicate = new BlogItemMatcher(3);
        ParentViewInflater layoutInflaterProvider = ParentViewInflater.INSTANCE;
        // Arguments follow the DSL delegate's order: binding inflater, item predicate, initializer
        // block, and the function that supplies a LayoutInflater for the parent.
        DslViewBindingListAdapterDelegate delegate = new DslViewBindingListAdapterDelegate(blogBlockInflater, blogItemPredicate, blogItemInitializer, layoutInflaterProvider);
        blogListAdapter.delegatesManager.addDelegate(delegate);
        Context context = adapterViewHolder.getContext();
        WrappingHorizontalLayoutManager manager = new WrappingHorizontalLayoutManager(context);
        ItemListBinding binding = (ItemListBinding) adapterViewHolder.getBinding();
        binding.recyclerView.setAdapter(blogListAdapter);
        binding.recyclerView.setLayoutManager(manager);
        // bind registers StreamsBlockBinder to run whenever the outer holder is bound; it gets the
        // nested adapter and the outer holder, from which it can read the current item.
        adapterViewHolder.bind(new StreamsBlockBinder(blogListAdapter, adapterViewHolder));
        return Unit.INSTANCE;
    }
}
