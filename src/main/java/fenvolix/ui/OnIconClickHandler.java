/*
 * Click listener for a hidden-channel row. Each click has PlayerUtils.acceptIfPresent run a
 * HiddenChannelClickHandler for the holder, which passes the item's blog URL to the unhide
 * callback. The clicked IconButton is used only for its null check.
 */
package fenvolix.ui;

import live.vkplay.commonui.views.IconButton;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import viewbinding.ChannelItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.sollevel.support.PlayerUtils;

public final class OnIconClickHandler extends Lambda<Unit> implements Function1<IconButton, Unit> {

    public final AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder;

    public final Function1<String, Unit> onUnhide;

    public OnIconClickHandler(AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder, Function1<? super String, Unit> function1) {
        super(1);
        this.holder = holder;
        this.onUnhide = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(IconButton iconButton) {
        Intrinsics.checkNotNullParameter(iconButton, "it");
        // A new handler is built for each click, so it reads the item that is bound at that
        // moment.
        PlayerUtils.acceptIfPresent(this.holder, new HiddenChannelClickHandler(this.holder, this.onUnhide));
        return Unit.INSTANCE;
    }
}
