/*
 * No-argument action set on the reward button in BindingSetupAction. It keeps the view holder
 * given at construction and, unlike the retry and close actions, has no view argument to check.
 */
package reward;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ViewClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RewardItemViewHolder $viewHolder;

    public ViewClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(0);
        this.$viewHolder = rewardItemViewHolder;
    }

    /**
     * Takes no argument and dispatches Activate each time it runs.
     */
    @Override
    public final Object invoke() {
        this.$viewHolder.dispatch(RewardStore.Intent2.Activate.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
