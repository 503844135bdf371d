/*
 * Per-bind block for a stream card. It loads the cover with the shared crop-and-round
 * transformation and the optional placeholder, then sets the viewers counter's count, visibility
 * and content type from the blog, and finally runs the holder's callback to fill the rest of the
 * card. It is called with the payload list, which it only checks for null; the item itself comes
 * from the library holder.
 */
package feed.stream.delegates;

import android.graphics.drawable.Drawable;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;

import app.startup2.StartupUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Holds the views, the transformation and the shared holder that StreamAdapterDelegate created for
 * this card, so each bind reuses them.
 */
public final class StreamBinder extends Lambda implements Function1 {
    
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final CommonItemBinding viewsHolder;
    public final MultiTransformation imageLoadOptions;
    public final CommonItemViewHolder binding;

    public StreamBinder(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, final CommonItemBinding viewsHolder, final MultiTransformation imageLoadOptions, final CommonItemViewHolder binding) {
        super(1);
        this.holder = holder;
        this.viewsHolder = viewsHolder;
        this.imageLoadOptions = imageLoadOptions;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((List)o, "it");
        // The item is read from the holder at bind time, so a recycled holder shows its new item.
        final ListingBlock.Stream stream = (ListingBlock.Stream)holder.getItem();
        Intrinsics.checkNotNullParameter(stream, "$this$commonItemDelegate");
        final CommonItemBinding viewsHolder = this.viewsHolder;
        final RequestManager requestManager = Glide.with(viewsHolder.cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        final Blog blog = stream.blog;
        final RequestBuilder loadDrawable = StartupUtils.loadDrawable(requestManager, blog.streamTitle);
        final CommonItemViewHolder binding = this.binding;
        final Drawable placeholder = binding.placeholder;
        if (placeholder != null) {
            final RequestBuilder requestBuilder = (RequestBuilder)loadDrawable.placeholder(placeholder);
        }
        ((RequestBuilder)loadDrawable.transform(this.imageLoadOptions)).into(viewsHolder.cover);
        final long viewersCount = blog.viewersCount;
        // 0 and 8 are View.VISIBLE and View.GONE. A count of 12 shows the counter, while 0 or any
        // negative count hides it.
        final int visibility = (viewersCount > 0L) ? 0 : 8;
        final ViewersCounter viewers = viewsHolder.viewers;
        viewers.setVisibility(visibility);
        // The count is set even when the counter is hidden, so it is already current if a later
        // bind shows it.
        viewers.setCount(viewersCount);
        ViewersCounter.ContentType startContentType;
        // Blogs that have content levels use the paid-viewers style; all others use the plain
        // viewers style.
        if (blog.hasContentLevels) {
            startContentType = ViewersCounter.ContentType.PAID_VIEWERS;
        }
        else {
            startContentType = ViewersCounter.ContentType.VIEWERS;
        }
        viewers.setStartContentType(startContentType);
        // StreamAdapterDelegate sets this callback to StreamBindAction, which runs after the cover
        // and counter are done. When the callback is null, the rest of the card keeps whatever it
        // showed before.
        final Function0 onRetry = binding.callback;
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
