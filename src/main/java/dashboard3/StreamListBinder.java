/*
 * Rebinds a stream card's cover and viewer counter from the PlaybackInfo item of an adapter view
 * holder. The cover is loaded with Glide through the given transformation, using the
 * CommonItemViewHolder's placeholder when one is set. The counter's visibility, count and content
 * type follow the item's position and enabled flag. The holder's onRetry callback runs last.
 */
package dashboard3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.playback.PlaybackInfo;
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
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamListBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder source;
    public final CommonItemBinding holder;
    public final MultiTransformation transform;
    public final CommonItemViewHolder itemDelegate;

    public StreamListBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, MultiTransformation imageTransformations, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.source = adapterViewHolder;
        this.holder = commonItemBinding;
        this.transform = imageTransformations;
        this.itemDelegate = commonItemViewHolder;
    }

    /**
     * The list argument is only null-checked. The card is rebound from source.getItem() on every call.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // The item must be a PlaybackInfo: any other item type fails this cast, and a null item
        // fails the check that follows.
        PlaybackInfo playback = (PlaybackInfo) this.source.getItem();
        Intrinsics.checkNotNullParameter(playback, "$this$commonItemDelegate");
        CommonItemBinding binding = this.holder;
        ImageView imageView = binding.cover;
        RequestManager f = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(f, "with(...)");
        RequestBuilder loadDrawable = StartupUtils.loadDrawable(f, playback.getCoverUrl());
        CommonItemViewHolder commonItemViewHolder = this.itemDelegate;
        Drawable placeholder = commonItemViewHolder.placeholder;
        // StreamDelegateInitializer sets a RoundedCornerDrawable in this field. When it is null,
        // the request has no placeholder.
        if (placeholder != null) {
            RequestBuilder requestBuilder = (RequestBuilder) loadDrawable.placeholder(placeholder);
        }
        ((RequestBuilder) loadDrawable.transform(this.transform)).into(imageView);
        // 0 is View.VISIBLE and 8 is View.GONE, so the counter shows only for a positive
        // getPositionMillis(). Example: 0 hides it, and 1200 shows it with a count of 1200.
        int visibility = playback.getPositionMillis() > 0L ? 0 : 8;
        ViewersCounter viewers = binding.viewers;
        viewers.setVisibility(visibility);
        viewers.setCount(playback.getPositionMillis());
        // An enabled item shows PAID_VIEWERS as the start content type; any other item shows
        // VIEWERS.
        viewers.setStartContentType(playback.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        Function0 function0 = commonItemViewHolder.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
