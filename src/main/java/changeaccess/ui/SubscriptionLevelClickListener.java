/*
 * Handles a click on a subscription-level radio button by sending the level of the holder's
 * current item to the selection callback. The clicked button is only null-checked, and the level
 * always comes from the holder.
 */
package changeaccess.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemRadioButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiRadioButton;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelClickListener extends Lambda<Unit> implements Function1<UiRadioButton, Unit> {

    public final AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding> holder;
    public final Function1<SubscriptionLevelForContent, Unit> onLevelSelected;

    /**
     * The raw holder and function parameters are stored without any type check, so a wrong
     * argument fails only later, when a click happens.
     */
    public SubscriptionLevelClickListener(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        super(1);
        this.onLevelSelected = function1;
        this.holder = adapterViewHolder;
    }

    @Override
    public Unit invoke(UiRadioButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The item is read at click time, not at bind time, so a holder rebound to another row
        // reports that row's level.
        SubscriptionLevelForContent subscriptionLevel = this.holder.getItem().getSubscriptionsLevel();
        this.onLevelSelected.invoke(subscriptionLevel);
        return Unit.INSTANCE;
    }

}
