/*
 * Binds a switch row from its item on each bind, setting the switch's checked and enabled state
 * and the title text. It shares a SwitchCheckedListener with SwitchToggleBindingSetup and turns
 * that listener's flag off around the programmatic setChecked.
 */
package chat.viewingsettings;

import android.widget.TextView;

import kotlin.Unit;

import java.util.List;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.SwitchRowBinding;

public final class SwitchToggleBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> viewHolder;
    public final SwitchCheckedListener checkedListener;

    public SwitchToggleBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> adapterViewHolder, SwitchCheckedListener switchCheckedListener) {
        super(1);
        this.viewHolder = adapterViewHolder;
        this.checkedListener = switchCheckedListener;
    }

    @Override
    public final Object invoke(Object p0) {
        // The payload list is only null-checked; every bind redraws the whole row.
        Intrinsics.checkNotNullParameter((List) p0, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwitchToggleItem, SwitchRowBinding> viewHolder = this.viewHolder;
        SwitchRowBinding binding = viewHolder.getBinding();
        SwitchCheckedListener switchCheckedListener = this.checkedListener;
        // Listening must be off before setChecked, or the programmatic change would be reported as
        // a user toggle through onToggled.
        switchCheckedListener.listening = false;
        binding.toggle.setChecked(viewHolder.getItem().isChecked());
        boolean z = viewHolder.getItem().isEditEnabled();
        binding.toggle.setEnabled(z);
        // Turned back on only for editable items, so a disabled row never reports changes.
        switchCheckedListener.listening = viewHolder.getItem().isEditEnabled();
        // getTitleId is a string resource id resolved through the holder's context.
        String string = viewHolder.getString(viewHolder.getItem().getTitleId());
        TextView textView = binding.text;
        textView.setText(string);
        return Unit.INSTANCE;
    }
}
