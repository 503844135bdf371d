/*
 * Predicate over reward list items that answers true only for RewardsItem.RewardItem entries.
 */
package chat.points.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardItemPredicate extends Lambda<Boolean> implements Function3<RewardsItem, List<? extends RewardsItem>, Integer, Boolean> {

    public RewardItemPredicate(int i10) {
        super(i10);
    }

    public final Boolean invoke(RewardsItem rewardsItem, List<? extends RewardsItem> list, Integer num) {
        // The position is unboxed but unused, so a null position throws NullPointerException here.
        // The list is only null-checked.
        num.intValue();
        RewardsItem rewardsItem2 = rewardsItem;
        List<? extends RewardsItem> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(rewardsItem2 instanceof RewardsItem.RewardItem);
    }
}
