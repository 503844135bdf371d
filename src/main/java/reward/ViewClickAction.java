package reward;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ViewClickAction extends rh.l_2 implements qh.a_2 {
    public final RewardItemViewHolder $viewHolder;

    public ViewClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(0);
        this.$viewHolder = rewardItemViewHolder;
    }

    /**
     * Takes no argument and dispatches Retry each time it runs.
     */
    @Override
    public final Object e() {
        this.$viewHolder.dispatch(RewardStore.Intent.Retry.INSTANCE);
        return dh.q_2.a;
    }
}
