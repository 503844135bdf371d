/*
 * Wires the reward sheet's click targets to one view holder. The close image and the loading
 * layout's retry button go through ViewExtensionsKt.setDebouncedClickListener with 500 and false,
 * while the reward button gets a no-argument action through setOnClickListener; each action sends
 * one store intent through the shared view holder.
 */
package reward;

import databinding.FragmentBottomSheetRewardBinding;

import app.ui.ViewExtensionsKt;

public final class BindingSetupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardItemViewHolder $viewHolder;

    public BindingSetupAction(RewardItemViewHolder rewardItemViewHolder) {
        super(1);
        this.$viewHolder = rewardItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentBottomSheetRewardBinding binding = (FragmentBottomSheetRewardBinding) obj;
        // A null binding throws here before any listener is set; the Unit return only satisfies
        // Function1.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$notNullApply");
        ImageClickAction imageClickAction = new ImageClickAction(this.$viewHolder);
        ViewExtensionsKt.setDebouncedClickListener(binding.close, 500L, false, imageClickAction);
        ViewClickAction viewClickAction = new ViewClickAction(this.$viewHolder);
        binding.rewardButton.setOnClickListener(viewClickAction);
        ViewExtensionsKt.setDebouncedClickListener(binding.loadingLayout.retryButton, 500L, false, new ButtonClickAction(this.$viewHolder));
        return kotlin.Unit.INSTANCE;
    }
}
