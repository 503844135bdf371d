/*
 * Bind action for a playback item: on each call it reads the holder's current item as
 * PlaybackInfo, loads its cover into the cover view with the given transformation, and updates the
 * viewers counter. The blog holder supplies an optional placeholder drawable and an optional
 * callback that runs at the end.
 */
package app.dashboard.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;

import app.startup2.StartupUtils;

import com.dravotra.commonui.views.ViewersCounter;

import app.playback.PlaybackInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.bumptech.glide.load.MultiTransformation;

public final class ViewersCounterBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder binding;
    public final CommonItemViewHolder blogHolder;
    public final MultiTransformation imageLoader;
    public final CommonItemBinding viewersHolder;

    public ViewersCounterBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, MultiTransformation transformation, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.binding = adapterViewHolder;
        this.viewersHolder = commonItemBinding;
        this.imageLoader = transformation;
        this.blogHolder = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The payload list is only null-checked; the same full bind runs whether the list is empty
        // or not.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        PlaybackInfo playbackInfo = (PlaybackInfo) this.binding.getItem();
        Intrinsics.checkNotNullParameter(playbackInfo, "$this$commonItemDelegate");
        CommonItemBinding commonItemBinding = this.viewersHolder;
        RequestManager f = Glide.with(commonItemBinding.cover);
        Intrinsics.checkNotNullExpressionValue(f, "with(...)");
        RequestBuilder loadDrawable = StartupUtils.loadDrawable(f, playbackInfo.getCoverUrl());
        CommonItemViewHolder commonItemViewHolder = this.blogHolder;
        Drawable drawable = commonItemViewHolder.placeholder;
        if (drawable != null) {
            loadDrawable.placeholder(drawable);
        }
        ((RequestBuilder) loadDrawable.transform(this.imageLoader)).into(commonItemBinding.cover);
        // The counter is VISIBLE (0) only when getPositionMillis is above zero and GONE (8)
        // otherwise; for example, 0 hides it, while 1200 shows it with a count of 1200.
        int i = playbackInfo.getPositionMillis() > 0 ? 0 : 8;
        ViewersCounter viewersCounter = commonItemBinding.viewers;
        viewersCounter.setVisibility(i);
        viewersCounter.setCount(playbackInfo.getPositionMillis());
        // isEnabled selects the paid-viewers content type; otherwise the plain viewers type is
        // used.
        viewersCounter.setStartContentType(playbackInfo.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        // The callback is invoked after the cover request is issued and the counter is set, once
        // per call of this bind action.
        Function0 function0 = commonItemViewHolder.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
