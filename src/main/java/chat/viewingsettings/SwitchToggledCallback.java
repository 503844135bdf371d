/*
 * Delivers a switch change to onToggled. It passes the item the holder holds when the callback
 * runs, together with the checked value captured when the switch changed.
 */
package chat.viewingsettings;

import kotlin.Unit;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.binding.items.SwitchRowBinding;

public final class SwitchToggledCallback extends Lambda implements Function1 {
    public final Function2<SwitchToggleItem, Boolean, Unit> onToggled;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> viewHolder;
    public final boolean checked;

    public SwitchToggledCallback(Function2<? super SwitchToggleItem, ? super Boolean, Unit> function2, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> adapterViewHolder, boolean isChecked) {
        super(1);
        this.onToggled = (Function2<SwitchToggleItem, Boolean, Unit>) function2;
        this.viewHolder = adapterViewHolder;
        this.checked = isChecked;
    }

    @Override
    public final Object invoke(Object p0) {
        ((Number) p0).intValue();
        // The item is read at call time, so a holder rebound before this runs reports its new
        // item.
        SwitchToggleItem item = this.viewHolder.getItem();
        Boolean isChecked = this.checked;
        this.onToggled.invoke(item, isChecked);
        return Unit.INSTANCE;
    }
}
