/*
 * Sets up each subscription-level view holder that the adapter delegate creates, by registering a
 * binder that captures the holder and this delegate's stored selection callback. Every row built
 * through one instance of this class reports to the same handler.
 */
package changeaccess.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemRadioButtonBinding;

import changeaccess.SubscriptionLevelClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding>, Unit> {

    public final Function1<SubscriptionLevelForContent, Unit> onLevelSelected;

    public SubscriptionLevelDelegate(SubscriptionLevelClickHandler subscriptionLevelClickHandler) {
        super(1);
        // The click handler is stored as a plain one-argument function and passed on unchanged to
        // each row's binder.
        this.onLevelSelected = subscriptionLevelClickHandler;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<ChangeAccessStore.SubscriptionLevel, ItemRadioButtonBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // bind only registers the binder here. The binder runs later, each time an item is bound
        // to this holder.
        holder.bind(new SubscriptionLevelBinder(holder, this.onLevelSelected));
        return Unit.INSTANCE;
    }

}
