/*
 * Binds a stream's cover image and viewer counter when the holder is bound. It reads the holder's
 * current item as PlaybackInfo and loads its cover URL through Glide with the stored image
 * transformation. It then shows the counter only when the position is above zero and picks the
 * paid or normal viewers type. Last, it calls the stream item's onRetry callback if one is set.
 * The payload list is not used.
 */
package dashboard2;

import android.graphics.drawable.Drawable;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.startup2.StartupUtils;
import app.playback.PlaybackInfo;
import app.transform.ImageTransformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dravotra.commonui.views.ViewersCounter;

public final class StreamCountersBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final CommonItemViewHolder streamItem;
    public final CommonItemBinding block;
    public final ImageTransformations imageTransform;

    public StreamCountersBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, ImageTransformations imageTransformations, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
        this.block = commonItemBinding;
        this.imageTransform = imageTransformations;
        this.streamItem = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The holder's item is cast to PlaybackInfo, so any other item type throws
        // ClassCastException.
        final PlaybackInfo p2 = (PlaybackInfo) this.holder.getItem();
        Intrinsics.checkNotNullParameter(p2, "$this$commonItemDelegate");
        final CommonItemBinding common = this.block;
        RequestManager g = Glide.with(common.cover);
        Intrinsics.checkNotNullExpressionValue(g, "with(...)");
        k8.a_2 c = StartupUtils.loadDrawable(g, p2.getCoverUrl());
        Drawable placeholder = this.streamItem.placeholder;
        // The placeholder is used only when the stream item has one, and the request is built the
        // same way either way.
        if (placeholder != null) {
            RequestBuilder s = (RequestBuilder) c.s(placeholder);
        }
        ((RequestBuilder) c.F(this.imageTransform, true)).into(common.cover);
        ViewersCounter viewers = common.viewers;
        // 0 is View.VISIBLE and 8 is View.GONE, so a position of 0 ms hides the counter and a
        // position of 1500 ms shows it with a count of 1500.
        viewers.setVisibility(p2.getPositionMillis() > 0L ? 0 : 8);
        viewers.setCount(p2.getPositionMillis());
        viewers.setStartContentType(p2.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        // The callback runs after cover and counter are set, so it sees the finished views.
        Function0<Unit> function0 = this.streamItem.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
