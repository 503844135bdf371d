/*
 * Runs through acceptIfPresent with a position that it ignores, and passes the bound channel's
 * blog URL to the unhide callback. The item is read when the handler runs, so it follows whatever
 * item the holder shows at that moment.
 */
package fenvolix.ui;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import viewbinding.ChannelItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class HiddenChannelClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder;

    public final Function1<String, Unit> onUnhide;

    public HiddenChannelClickHandler(AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder, Function1<? super String, Unit> function1) {
        super(1);
        this.holder = holder;
        this.onUnhide = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxed and discarded; a null Integer throws here.
        num.intValue();
        this.onUnhide.invoke(this.holder.getItem().getBlogUrl());
        return Unit.INSTANCE;
    }
}
