/*
 * Decides, from an adapter position, whether that entry in the delegate's current rewards list is
 * a reward or a reward placeholder. The rewards state is read at call time.
 */
package chat.points.delegates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardVisibilityPredicate extends Lambda implements Function1 {
    public final PointsViewImplDelegate delegate;

    public RewardVisibilityPredicate(PointsViewImplDelegate pointsViewImplDelegate) {
        super(1);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any position other than -1 must lie inside the items list, since get is called without a
        // range check. Example: with items [HowGetPointsItem, RewardLoading], position 1 gives
        // true and 0 gives false.
        int intValue = ((Number) obj).intValue();
        // -1 is the "no position" value
        return Boolean.valueOf(intValue == -1 ? false
                : this.delegate.getRewardsState().getItems().get(intValue) instanceof RewardsItem.RewardItem || (this.delegate.getRewardsState().getItems().get(intValue) instanceof RewardsItem.RewardLoading));
    }
}
