/*
 * Builds the change payload for two versions of a reward row. It returns a one-element list
 * holding NoOpHolder.INSTANCE only when both items are RewardItem and their reward ids differ.
 * Every other pair of items yields null rather than an empty list.
 */
package chat.points.delegates;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardItemChangePayloadFactory
extends Lambda<List<NoOpHolder>>
implements Function2<RewardsItem, RewardsItem, List<NoOpHolder>> {
    public static final RewardItemChangePayloadFactory INSTANCE = new RewardItemChangePayloadFactory(2);

    public RewardItemChangePayloadFactory(int arity) {
        super(arity);
    }

    @Override
    public final List<NoOpHolder> invoke(RewardsItem rewardsItem, RewardsItem newRewardsItem) {
        Intrinsics.checkNotNullParameter(rewardsItem, "oldItem");
        Intrinsics.checkNotNullParameter(newRewardsItem, "newItem");
        ArrayList<NoOpHolder> arrayList = new ArrayList<NoOpHolder>();
        // Example: old id 5 and new id 7 give [NoOpHolder.INSTANCE]; ids 5 and 5, or an Error
        // paired with a RewardItem, give null.
        if (rewardsItem instanceof RewardsItem.RewardItem && newRewardsItem instanceof RewardsItem.RewardItem
                && ((RewardsItem.RewardItem) rewardsItem).getReward().getId() != ((RewardsItem.RewardItem) newRewardsItem).getReward().getId()) {
            arrayList.add(NoOpHolder.INSTANCE);
        }
        return arrayList.isEmpty() ? null : arrayList;
    }
}
