/*
 * Runs on each bind of a stream card. It loads the item's cover into the cover view through Glide
 * with the card's transformations and optional placeholder, sets the viewers counter from the
 * bound PlaybackInfo, and then calls the holder's onBound hook. The views come from the
 * CommonItemBinding made once in EvlaRioDelegate, while the item is read from the adapter holder
 * at bind time.
 */
package app.dashboard.items;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.startup2.StartupUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import com.dravotra.commonui.views.ViewersCounter;

import app.playback.PlaybackInfo;
import com.bumptech.glide.load.MultiTransformation;

public final class CommonItemBindingDelegate extends Lambda implements Function1 {

    public final CommonItemBinding commonItemBinding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapter;
    public final MultiTransformation transformation;
    public final CommonItemViewHolder holder;

    public CommonItemBindingDelegate(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, MultiTransformation imageTransformations, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.commonItemBinding = commonItemBinding;
        this.transformation = imageTransformations;
        this.adapter = adapterViewHolder;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked, so an empty list still leads to a full bind.
        Intrinsics.checkNotNullParameter((List) obj, "it");

        // The bound item must be a PlaybackInfo or this cast fails, and a null item fails the
        // check that follows.
        PlaybackInfo playbackInfo = (PlaybackInfo) adapter.getItem();
        Intrinsics.checkNotNullParameter(playbackInfo, "$this$commonItemDelegate");

        MultiTransformation imageTransformations = transformation;
        CommonItemBinding commonItemBinding2 = commonItemBinding;
        ImageView imageView = commonItemBinding2.cover;

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);

        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

        com.bumptech.glide.RequestBuilder request = StartupUtils.loadDrawable(requestManager, playbackInfo.getCoverUrl());

        CommonItemViewHolder commonItemViewHolder = holder;

        // EvlaRioDelegate sets a RoundedCornerDrawable here, and when the field is null the
        // request gets no placeholder.
        Drawable drawable = commonItemViewHolder.placeholder;
        if (drawable != null) {
            request.placeholder(drawable);
        }

        ((com.bumptech.glide.RequestBuilder) request.transform(imageTransformations)).into(imageView);

        // The viewers counter is shown only when there is at least one viewer
        int i2 = playbackInfo.getPositionMillis() > 0L ? 0 : 8;

        ViewersCounter viewersCounter = commonItemBinding2.viewers;

        // Example: a getPositionMillis of 42 gives a visible counter showing 42, while 0 or less
        // gives GONE, yet setCount still receives that value.
        viewersCounter.setVisibility(i2);
        viewersCounter.setCount(playbackInfo.getPositionMillis());
        // isEnabled picks the PAID_VIEWERS style and otherwise VIEWERS, set on every bind so a
        // reused counter never keeps the previous item's type.
        viewersCounter.setStartContentType(playbackInfo.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);

        // Runs after the cover and counter are set. EvlaRioDelegate sets it to
        // BlogItemBinder, which in turn runs blogDelegate.onBound.
        Function0 function0 = commonItemViewHolder.onBound;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
