/*
 * Sets up a dashboard row that shows a horizontal list of blogs. For each row holder, invoke
 * builds a new BlogListAdapter and registers a stream preview delegate on it. That delegate's
 * clicks go through BlogClickTracker to onClick, and its select action goes to onBlogAction. The
 * adapter and a WrappingHorizontalLayoutManager are then attached to the row's rvList.
 * BlogsLoadedListener, given to bind, fills the nested adapter from the row's item each time the
 * row is bound.
 */
package app.dashboard.blocks;

import android.content.Context;

import app.binding.items.ItemListBinding;
import app.dashboard2.BlogAdapterFactory;

import dashboard.ui.BlogClickAction;
import dashboard.ui.BlogSelectAction;

import dashboard2.StreamPreviewLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.Blog;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BlogDelegateInitializer extends Lambda implements Function1 {
    public final Function1<Blog, Unit> onBlogAction;
    public final Function1<Blog, Unit> onClick;

    public BlogDelegateInitializer(BlogClickAction blogClickAction, BlogSelectAction blogSelectAction) {
        super(1);
        this.onClick = blogClickAction;
        this.onBlogAction = blogSelectAction;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Function1<Blog, Unit> onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each holder gets its own adapter. The tracker receives this same instance, so click
        // indices are looked up in the list this row shows.
        BlogListAdapter blogListAdapter = new BlogListAdapter(BlogAdapterFactory.createBlogAdapter());
        blogListAdapter.delegatesManager.addDelegate(StreamPreviewLayoutKt.createPreviewDelegate(false, new BlogClickTracker(blogListAdapter, onClick), this.onBlogAction));
        Context context = adapterViewHolder.getContext();
        WrappingHorizontalLayoutManager wrappingHorizontalLayoutManager = new WrappingHorizontalLayoutManager(context);
        ItemListBinding binding = (ItemListBinding) adapterViewHolder.getBinding();
        binding.rvList.setAdapter(blogListAdapter);
        binding.rvList.setLayoutManager(wrappingHorizontalLayoutManager);
        // Without this bind callback the nested list would stay empty, because the adapter above
        // starts with no items.
        adapterViewHolder.bind(new BlogsLoadedListener(blogListAdapter, adapterViewHolder));
        return Unit.INSTANCE;
    }
}
