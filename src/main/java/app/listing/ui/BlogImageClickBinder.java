/*
 * Click-listener body for an ImageView in a stream card. Apart from a null check it ignores the
 * clicked view. It reads the stream bound to the holder and the holder's position through the
 * holder's provider functions, then calls the blog callback with that stream's blog and position.
 */
package app.listing.ui;

import android.widget.ImageView;

import app.binding.StreamBlockBinding;
import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogImageClickBinder extends Lambda implements Function1 {
    public final CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindings;
    public final Function2<Blog, Integer, Unit> onBlogClick;

    public BlogImageClickBinder(Function2<? super Blog, ? super Integer, Unit> onOpenBlog, CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindingsIn) {
        super(1);
        this.onBlogClick = (Function2<Blog, Integer, Unit>) onOpenBlog;
        this.bindings = bindingsIn;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView it = (ImageView) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> commonItemViewHolder = this.bindings;
        // Both values come from the holder's providers at click time, so a holder rebound to
        // another stream reports the new blog and position.
        Blog blog = ((ListingBlock.Stream) commonItemViewHolder.provider.invoke()).blog;
        Object invoke = commonItemViewHolder.positionProvider.invoke();
        Function2 function22 = this.onBlogClick;
        function22.invoke(blog, invoke);
        return Unit.INSTANCE;
    }
}
