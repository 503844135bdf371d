/*
 * Sets up a hidden-channel row once per view holder. It attaches a debounced click listener to the
 * row's click area and registers a binder that fills the row on each bind. A click runs
 * OnIconClickHandler, which passes the item's blog URL to the unhide callback.
 */
package fenvolix.ui;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import app.personalization2.OnChannelUnhide;

import viewbinding.ChannelItemBinding;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ChannelClickBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding>, Unit> {

    public final Function1<String, Unit> onUnhide;

    public ChannelClickBinder(OnChannelUnhide onChannelUnhide) {
        super(1);
        this.onUnhide = onChannelUnhide;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> adapterViewHolder2) {
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The listener is set once per holder, not once per bind; 500L is the debounce interval
        // given to the shared helper.
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder2.getBinding().clickArea, 500L, false, new OnIconClickHandler(adapterViewHolder2, this.onUnhide));
        // The delegate runs this binder on every bind, so the avatar and name update when the
        // holder is reused.
        adapterViewHolder2.bind(new HiddenChannelBinder(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
