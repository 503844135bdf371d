/*
 * Per-bind work for a stream item. It loads the image into the cover with the shared
 * crop-and-round transformation and the optional placeholder, sets the viewer counter's
 * visibility, count and content type, then runs the holder's bind callback. Its link to
 * StreamDelegateInitializer is the CommonItemViewHolder fields placeholder and callback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamItemBinder2 extends Lambda<Unit> implements Function1<List<? extends ListingBlock>, Unit> {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final CommonItemBinding views;
    public final com.bumptech.glide.load.MultiTransformation transformation;
    public final CommonItemViewHolder holder;

    public StreamItemBinder2(AdapterDelegateViewBindingViewHolder adapter, CommonItemBinding commonItemBinding, com.bumptech.glide.load.MultiTransformation transformation, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.adapter = adapter;
        this.views = commonItemBinding;
        this.transformation = transformation;
        this.holder = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends ListingBlock> list) {
        bind(list);
        return Unit.INSTANCE;
    }

    /**
     * Runs on each bind. The list argument is only null-checked, and all data comes from
     * adapter.getItem().
     */
    public final void bind(List<? extends ListingBlock> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException if the bound item is not a Stream block.
        ListingBlock.Stream item = (ListingBlock.Stream) this.adapter.getItem();
        Intrinsics.checkNotNullParameter(item, "$this$commonItemDelegate");
        ImageView imageView = this.views.cover;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The image source is item.blog.streamTitle as passed to StartupUtils.loadDrawable.
        RequestBuilder request = StartupUtils.loadDrawable(requestManager, item.blog.streamTitle);
        Drawable drawable = this.holder.placeholder;
        // The placeholder is optional; without one the cover shows no drawable until the image
        // loads.
        if (drawable != null) {
            request.placeholder(drawable);
        }
        ((RequestBuilder) request.transform(this.transformation)).into(imageView);
        // The transformed request above goes into the cover before the counter is updated.
        long viewerCount = item.blog.viewersCount;
        ViewersCounter viewersCounter = this.views.viewers;
        // Hidden for zero or negative counts: 0 viewers gives 8 (GONE) and 12 gives 0 (VISIBLE);
        // the count is set either way.
        viewersCounter.setVisibility(viewerCount > 0 ? 0 : 8);
        viewersCounter.setCount(viewerCount);
        // VIEWERS is the default, switched to PAID_VIEWERS when the blog has content levels.
        ViewersCounter.ContentType contentType = ViewersCounter.ContentType.VIEWERS;
        if (item.blog.hasContentLevels) {
            contentType = ViewersCounter.ContentType.PAID_VIEWERS;
        }
        viewersCounter.setStartContentType(contentType);
        // Runs last, after the cover request and counter are updated, and is skipped when the
        // holder has no callback.
        Function0<Unit> onBind = this.holder.callback;
        if (onBind != null) {
            onBind.invoke();
        }
    }
}
