/*
 * Binds a common item on each bind pass: it maps the holder's current item to PlaybackInfo through
 * $this_props, loads the cover image, sets the viewers counter from that info, and then runs the
 * holder's onRetry hook. The transformation and the CommonItemBinding are captured once, while the
 * item and the placeholder are read from the holders on each call.
 */
package dashboard.delegates;

import android.graphics.drawable.Drawable;

import java.util.List;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.playback.PlaybackInfo;
import app.startup2.StartupUtils;
import com.dravotra.commonui.views.ViewersCounter;

public final class ViewersBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<List<? extends Object>, kotlin.Unit> {
    public final CommonItemBinding $this_apply;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_kitchen;
    public final com.bumptech.glide.load.MultiTransformation $this_parents;
    public final CommonItemViewHolder $this_pending;
    public final kotlin.jvm.functions.Function1 $this_props;

    public ViewersBinder(kotlin.jvm.functions.Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemBinding commonItemBinding, com.bumptech.glide.load.MultiTransformation transformation, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_props = function1;
        this.$this_kitchen = adapterViewHolder;
        this.$this_apply = commonItemBinding;
        this.$this_parents = transformation;
        this.$this_pending = commonItemViewHolder;
    }

    @Override
    public kotlin.Unit invoke(List<? extends Object> list) {
        bind(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(List<? extends Object> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // The cast expects $this_props to return PlaybackInfo; any other type throws
        // ClassCastException.
        PlaybackInfo invoke = (PlaybackInfo) this.$this_props.invoke(this.$this_kitchen.getItem());
        CommonItemBinding commonItemBinding = this.$this_apply;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(commonItemBinding.cover);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        com.bumptech.glide.RequestBuilder loadDrawable = StartupUtils.loadDrawable(requestManager, invoke.getCoverUrl());
        Drawable drawable = this.$this_pending.placeholder;
        // The placeholder is applied only when the holder has one, so a holder without one loads
        // the cover with no placeholder set.
        if (drawable != null) {
            loadDrawable.placeholder(drawable);
        }
        ((com.bumptech.glide.RequestBuilder) loadDrawable.transform(this.$this_parents)).into(commonItemBinding.cover);
        // The counter is shown only when getPositionMillis() is above zero; 0 or a negative value
        // hides it, yet the count is still written below.
        commonItemBinding.viewers.setVisibility(invoke.getPositionMillis() > 0 ? 0 : 8);
        ViewersCounter viewersCounter = commonItemBinding.viewers;
        viewersCounter.setCount(invoke.getPositionMillis());
        // isEnabled picks the counter style: true gives PAID_VIEWERS and false gives VIEWERS.
        viewersCounter.setStartContentType(invoke.isEnabled() ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        // onRetry runs last, after the cover request and the counter are set, and is skipped when
        // the holder has none.
        kotlin.jvm.functions.Function0 function0 = this.$this_pending.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
