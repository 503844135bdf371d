/*
 * Fills a category card each time its holder is bound: it maps the current item to a PlaybackInfo,
 * loads the cover with Glide using the holder's placeholder and crop-and-round transformation,
 * sets up the viewers counter, then runs the wrapper's callback. All fields are fixed at creation
 * by CategoryDelegateBinding; only the item is read fresh on each call.
 */
package dashboard.categories;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dravotra.commonui.views.ViewersCounter;
import app.playback.PlaybackInfo;
import app.startup2.StartupUtils;

import java.util.List;
import com.bumptech.glide.load.MultiTransformation;

public final class ContentBinder extends Lambda implements Function1 {
    public final CommonItemBinding $content;
    public final CommonItemViewHolder $delegate;
    public final MultiTransformation $imageTransform;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $holder;
    public final Function1 $listener;

    public ContentBinder(Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, MultiTransformation imageTransformations, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$listener = function1;
        this.$holder = adapterViewHolder;
        this.$content = commonItemBinding;
        this.$imageTransform = imageTransformations;
        this.$delegate = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object list) {
        // The payload list is only null-checked, so every bind redraws the whole card.
        Intrinsics.checkNotNullParameter((List) list, "it");
        Object item = this.$holder.getItem();
        // $listener is the content-identity mapper passed in at setup; its result must be a
        // PlaybackInfo or the cast fails.
        PlaybackInfo info = (PlaybackInfo) this.$listener.invoke(item);
        CommonItemBinding content = this.$content;
        RequestManager requestManager = Glide.with(content.cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        RequestBuilder request = StartupUtils.loadDrawable(requestManager, info.getCoverUrl());
        CommonItemViewHolder delegate = this.$delegate;
        Drawable placeholder = delegate.placeholder;
        // With no placeholder stored, the request is sent without one.
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        ((RequestBuilder) request.transform(this.$imageTransform)).into(content.cover);
        // The counter shows only for a positive value: 1500 gives VISIBLE (0), and 0 gives GONE
        // (8).
        int i = info.getPositionMillis() > 0L ? 0 : 8;
        ViewersCounter viewersCounter = content.viewers;
        viewersCounter.setVisibility(i);
        viewersCounter.setCount(info.getPositionMillis());
        // An enabled item is labelled as paid viewers; any other item is labelled as plain
        // viewers.
        viewersCounter.setStartContentType(info.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        // This runs last, after the cover request and the counter are set up.
        Function0 onRetry = delegate.callback;
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
