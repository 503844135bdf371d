package live.vkplay.chat.presentation.chat.points;

import binding.ItemRewardBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import viewholder.AdapterViewHolder;

/**
 * Stateless shared instance. Each holder gets its own LoadingBinder, which reapplies the
 * placeholder look on every bind.
 */
public final class LoadingDelegateBinding extends Lambda implements Function1 {
    public static final LoadingDelegateBinding INSTANCE = new LoadingDelegateBinding(1);

    @Override
    public final Object invoke(Object o) {
        AdapterViewHolder<RewardsItem.RewardLoading, ItemRewardBinding> adapterViewHolder = (AdapterViewHolder<RewardsItem.RewardLoading, ItemRewardBinding>) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.onBind(new LoadingBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }

    public LoadingDelegateBinding(int i) {
        super(i);
    }
}
