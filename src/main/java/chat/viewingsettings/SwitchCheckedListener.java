/*
 * Listens to a settings row's switch and reports the new checked state through onToggled while
 * listening is true. SwitchToggleBinder sets that flag on each bind. The report is handed to
 * PlayerUtils.acceptIfPresent together with the view holder, as a SwitchToggledCallback holding
 * the new value.
 */
package chat.viewingsettings;

import android.widget.CompoundButton;

import kotlin.Unit;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function2;

import app.sollevel.support.PlayerUtils;

import app.binding.items.SwitchRowBinding;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> viewHolder;
    public final Function2<SwitchToggleItem, Boolean, Unit> onToggled;
    // false while the row is rebound, so programmatic changes are not reported
    public boolean listening;

    public SwitchCheckedListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> adapterViewHolder, Function2<? super SwitchToggleItem, ? super Boolean, Unit> function2) {
        this.viewHolder = adapterViewHolder;
        this.onToggled = (Function2<SwitchToggleItem, Boolean, Unit>) function2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Changes are dropped while rebinding and also for rows that are not editable, because the
        // binder leaves the flag false for them.
        if (this.listening) {
            Function2<SwitchToggleItem, Boolean, Unit> onToggled = this.onToggled;
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> viewHolder = this.viewHolder;
            // The checked value is captured now; the item is looked up only when the callback
            // runs.
            PlayerUtils.acceptIfPresent(viewHolder, new SwitchToggledCallback(onToggled, viewHolder, z));
        }
    }
}
