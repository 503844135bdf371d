package reward;

import android.widget.ImageView;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ImageClickAction extends rh.l_2 implements qh.l_2 {
    public final RewardItemViewHolder $viewHolder;

    public ImageClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(1);
        this.$viewHolder = rewardItemViewHolder;
    }

    /**
     * Dispatches Dismiss each time it runs. The view is only checked, never used.
     */
    @Override
    public final Object f(Object obj) {
        rh.j_2.f((ImageView) obj, "it");
        this.$viewHolder.dispatch(RewardStore.Intent.Dismiss.INSTANCE);
        return dh.q_2.a;
    }
}
