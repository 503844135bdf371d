/*
 * Redraws a dashboard card on each bind. It maps the holder's current item to a PlaybackInfo,
 * loads its cover with Glide into the cover view, updates the viewers counter, then runs the
 * holder's onBound callback. The captured fields are set once in the constructor and only read
 * here, so every bind of one holder uses the same mapper and transformations.
 */
package app.dashboard.delegates;

import android.graphics.drawable.Drawable;

import java.util.List;

import com.dravotra.commonui.views.ViewersCounter;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.playback.PlaybackInfo;
import app.startup2.StartupUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.Unit;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.MultiTransformation;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class DashboardItemsBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final /* synthetic */ CommonItemViewHolder $binding;
    public final /* synthetic */ Function1 $itemMapper;
    public final /* synthetic */ AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final /* synthetic */ MultiTransformation $transformations;
    public final /* synthetic */ CommonItemBinding $viewHolder;

    public DashboardItemsBinder(Function1 function1, AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, MultiTransformation multiTransformation, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$itemMapper = function1;
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$viewHolder = commonItemBinding;
        this.$transformations = multiTransformation;
        this.$binding = commonItemViewHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        // The payload list only has to be non-null. Its contents are ignored, so a partial rebind
        // redraws the whole card.
        Intrinsics.checkNotNullParameter(list2, "it");
        Function1 function1 = this.$itemMapper;
        Object objV = this.$this_adapterDelegateViewBinding.getItem();
        CommonItemBinding commonItemBinding = this.$viewHolder;
        // The mapper's result must be a PlaybackInfo, or this cast throws ClassCastException.
        PlaybackInfo playbackInfoInvoke = (PlaybackInfo) function1.invoke(objV);
        RequestManager requestManager = Glide.with(commonItemBinding.cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        BaseRequestOptions requestOptions = StartupUtils.loadDrawable(requestManager, playbackInfoInvoke.getCoverUrl());
        Drawable drawable = this.$binding.placeholder;
        // The placeholder is optional; when it is null, the request goes ahead without one.
        if (drawable != null) {
            requestOptions.placeholder(drawable);
        }
        ((RequestBuilder) requestOptions.transform(this.$transformations)).into(commonItemBinding.cover);
        long positionMillis = playbackInfoInvoke.getPositionMillis();
        ViewersCounter viewersCounter = commonItemBinding.viewers;
        // 0 and 8 are View.VISIBLE and View.GONE, so the counter shows only for a value above
        // zero. For example, 0 hides it and 1500 shows it, and the count is set even while hidden.
        viewersCounter.setVisibility(positionMillis > 0 ? 0 : 8);
        viewersCounter.setCount(playbackInfoInvoke.getPositionMillis());
        viewersCounter.setStartContentType(playbackInfoInvoke.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        // onBound runs last, so it sees the cover request and counter already set; a null callback
        // is skipped.
        Function0 function0 = this.$binding.onBound;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
