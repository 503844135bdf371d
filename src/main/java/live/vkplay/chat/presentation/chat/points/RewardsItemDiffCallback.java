/*
 * Two-argument check of whether two list items stand for the same row: two RewardItems match by
 * reward id, and any other pair matches by runtime class. For example, the same reward with a new
 * price gives true, a RewardItem against RewardLoading gives false, and two Error items give true.
 */
package live.vkplay.chat.presentation.chat.points;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardsItemDiffCallback extends Lambda implements Function2 {
    /**
     * Stateless shared instance; 2 is the Lambda arity.
     */
    public static final RewardsItemDiffCallback INSTANCE = new RewardsItemDiffCallback(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        RewardsItem oldItem = (RewardsItem) o;
        RewardsItem newItem = (RewardsItem) o1;
        boolean z;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof RewardsItem.RewardItem) {
            RewardsItem.RewardItem rewardItem = (RewardsItem.RewardItem) oldItem;
            if (newItem instanceof RewardsItem.RewardItem) {
                // The ids are compared with null-safe equality, so two null ids also match.
                z = Intrinsics.areEqual((Object) rewardItem.getReward().getId(), (Object) ((RewardsItem.RewardItem) newItem).getReward().getId());
                return Boolean.valueOf(z);
            }
        }
        z = Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
        return Boolean.valueOf(z);
    }

    public RewardsItemDiffCallback(int i) {
        super(i);
    }
}
