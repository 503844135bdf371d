package reward;

import com.google.android.material.button.MaterialButton;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ButtonClickAction extends rh.l_2 implements qh.l_2 {
    public final RewardItemViewHolder $viewHolder;

    public ButtonClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(1);
        this.$viewHolder = rewardItemViewHolder;
    }

    /**
     * Dispatches Activate each time it runs. The button is only checked, never used.
     */
    @Override
    public final Object f(Object obj) {
        rh.j_2.f((MaterialButton) obj, "it");
        this.$viewHolder.dispatch(RewardStore.Intent.Activate.INSTANCE);
        return dh.q_2.a;
    }
}
