/*
 * Sets up a switch row view holder. It creates one SwitchCheckedListener for the holder, attaches
 * it to the switch, and registers a SwitchToggleBinder that shares that same listener.
 */
package chat.viewingsettings;

import kotlin.Unit;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.SwitchRowBinding;

public final class SwitchToggleBindingSetup extends Lambda implements Function1 {
    public final Function2<SwitchToggleItem, Boolean, Unit> onToggled;

    public SwitchToggleBindingSetup(Function2<SwitchToggleItem, Boolean, Unit> switchToggleHandler) {
        super(1);
        this.onToggled = switchToggleHandler;
    }

    @Override
    public final Object invoke(Object p0) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p0;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        // One listener per holder, not per bind, so rebinding only flips its listening flag
        // instead of replacing the listener.
        SwitchCheckedListener switchCheckedListener = new SwitchCheckedListener(viewHolder, this.onToggled);
        ((SwitchRowBinding) viewHolder.getBinding()).toggle.setOnCheckedChangeListener(switchCheckedListener);
        // The binder must get this same listener instance, or its flag changes would not affect
        // the listener on the switch.
        viewHolder.bind(new SwitchToggleBinder(viewHolder, switchCheckedListener));
        return Unit.INSTANCE;
    }
}
