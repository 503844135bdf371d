/*
 * One-argument action used as the retry button's handler in BindingSetupAction; it keeps the view
 * holder it was built with and forwards a Retry intent to it.
 */
package reward;

import com.google.android.material.button.MaterialButton;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ButtonClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardItemViewHolder $viewHolder;

    public ButtonClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(1);
        this.$viewHolder = rewardItemViewHolder;
    }

    /**
     * Dispatches Retry each time it runs. The button is only checked, never used.
     */
    @Override
    public final Object invoke(Object obj) {
        // A null button throws here, so nothing is dispatched in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MaterialButton) obj, "it");
        this.$viewHolder.dispatch(RewardStore.Intent2.Retry.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
