/*
 * Click handler for a record card's more button that turns the click into a blog-click callback.
 * Each click builds a RecordBlogClick from the adapter and the blog-click function and hands it to
 * PlayerUtils.acceptIfPresent along with the adapter.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.widget.ImageView;
import app.binding.StreamBlockBinding;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.sollevel.support.PlayerUtils;

public final class PreviewClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;
    /**
     * Holds the blog-click function with its exact type, taking the blog and an Integer.
     */
    public final Function2<Blog, Integer, Unit> onBlogClick;

    public PreviewClickBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter, Function2<? super Blog, ? super Integer, Unit> onBlogClick) {
        super(1);
        this.adapter = adapter;
        // The wildcard-typed argument is cast to the exact type; because generics are erased, the
        // cast has no runtime effect.
        this.onBlogClick = (Function2<Blog, Integer, Unit>) onBlogClick;
    }

    @Override
    public final Object invoke(Object value) {
        // The clicked ImageView is only null-checked; it plays no other part in the click.
        Intrinsics.checkNotNullParameter((ImageView) value, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter = this.adapter;
        Function2<Blog, Integer, Unit> onBlogClick = this.onBlogClick;
        // A new RecordBlogClick is built on each click, so it reads the adapter when the click
        // happens instead of holding an earlier record.
        PlayerUtils.acceptIfPresent(adapter, new BlogClickAction.RecordBlogClick(adapter, onBlogClick));
        return Unit.INSTANCE;
    }
}
