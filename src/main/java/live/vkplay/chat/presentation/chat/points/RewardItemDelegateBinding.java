package live.vkplay.chat.presentation.chat.points;

import binding.ItemRewardBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import chat.points.delegates.ClickHandler;

import viewholder.AdapterViewHolder;

/**
 * Runs once per reward holder. The root click listener is attached at creation with the holder,
 * while RewardItemBinder runs on every bind, including payload-only ones.
 */
public final class RewardItemDelegateBinding extends Lambda implements Function1 {
    public final Function1<RewardsItem.RewardItem, Unit> onClick;

    public RewardItemDelegateBinding(Function1<RewardsItem.RewardItem, Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterViewHolder<RewardsItem.RewardItem, ItemRewardBinding> adapterViewHolder = (AdapterViewHolder<RewardsItem.RewardItem, ItemRewardBinding>) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.binding.root.setOnClickListener(new ClickHandler(adapterViewHolder, this.onClick, 0));
        adapterViewHolder.onBind(new RewardItemBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
