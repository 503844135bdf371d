/*
 * Binds one subscription-level radio row. Each bind reads the holder's current item, sets the
 * button's checked state and label from it, and installs a click listener that later passes the
 * item's level to the selection callback. The holder and the callback are captured once, at
 * construction, and read again on every bind. So one binder serves its holder for as long as that
 * holder is reused.
 */
package changeaccess.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemRadioButtonBinding;
import app.ui.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    /**
     * The holder whose current item is read on each bind and handed on to the click listener.
     */
    public final AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding> holder;
    public final Function1<SubscriptionLevelForContent, Unit> onLevelSelected;

    public SubscriptionLevelBinder(AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding> adapterViewHolder, Function1<? super SubscriptionLevelForContent, Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.onLevelSelected = (Function1<SubscriptionLevelForContent, Unit>) function1;
    }

    @Override
    public Unit invoke(List<? extends Object> it) {
        // The payload list must be non-null, but its contents are never read, so a partial rebind
        // redoes the whole row.
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding> adapterViewHolder = this.holder;
        Function1<SubscriptionLevelForContent, Unit> function1 = this.onLevelSelected;
        ItemRadioButtonBinding itemRadioButtonBinding = adapterViewHolder.getBinding();
        // A new listener replaces the old one on every bind. The 500L and false arguments go
        // unchanged to setDebouncedClickListener.
        ViewExtensionsKt.setDebouncedClickListener(itemRadioButtonBinding.button, 500L, false, new SubscriptionLevelClickListener(adapterViewHolder, function1));
        // The checked state always comes from the item, so a recycled row cannot keep the check
        // mark of its previous item.
        itemRadioButtonBinding.button.setChecked(adapterViewHolder.getItem().isChecked());
        itemRadioButtonBinding.button.setText(adapterViewHolder.getItem().getSubscriptionsLevel().getName());
        return Unit.INSTANCE;
    }

}
