/*
 * Sets up a reward cell's holder once. A click on the root view calls onClick with the item bound
 * at click time, and a RewardItemBinder is registered to redraw the cell on every bind.
 */
package live.vkplay.chat.presentation.chat.points;

import binding.ItemRewardBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;


import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardItemDelegateBinding extends Lambda implements Function1 {
    public final Function1<RewardsItem.RewardItem, Unit> onClick;

    public RewardItemDelegateBinding(Function1<RewardsItem.RewardItem, Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RewardsItem.RewardItem, ItemRewardBinding> adapterViewHolder = (AdapterDelegateViewBindingViewHolder<RewardsItem.RewardItem, ItemRewardBinding>) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Set once per holder; getItem() is read inside the listener, so after a rebind the click
        // reports the new item, not the first one.
        adapterViewHolder.getBinding().root.setOnClickListener(view -> {
            // A holder without an adapter position (-1) drops the click
            if (adapterViewHolder.getBindingAdapterPosition() != -1) {
                this.onClick.invoke(adapterViewHolder.getItem());
            }
        });
        // This binder handles both full binds and availability-only payload binds.
        adapterViewHolder.bind(new RewardItemBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
