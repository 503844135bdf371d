/*
 * One-argument action for the close image. After a non-null check on the clicked ImageView, it
 * sends a Dismiss intent through the view holder it holds, which is the same intent
 * RewardItemViewHolder.navigateBack sends.
 */
package reward;

import android.widget.ImageView;

import live.vkplay.reward.domain.reward.RewardStore;

public final class ImageClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardItemViewHolder $viewHolder;

    public ImageClickAction(RewardItemViewHolder rewardItemViewHolder) {
        super(1);
        this.$viewHolder = rewardItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.$viewHolder.dispatch(RewardStore.Intent2.Dismiss.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
