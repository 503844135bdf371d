/*
 * Tells the grid how many columns each position in the rewards list spans, reading the item at
 * that position from the delegate's rewards state. Reward and loading cells take one column each;
 * the header, empty and error kinds take delegate.spanCount.
 */
package live.vkplay.chat.presentation.chat.points;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class PointsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PointsViewImplDelegate delegate;

    public PointsSpanSizeLookup(PointsViewImplDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getSpanSize(int position) {
        // Assumes the delegate's state holds the same list the adapter shows, since position is an
        // adapter position. For example, a spanCount of 3 puts three reward cells in each row.
        RewardsItem item = this.delegate.getRewardsState().getItems().get(position);
        if (item instanceof RewardsItem.RewardItem ? true : Intrinsics.areEqual(item, RewardsItem.RewardLoading.INSTANCE)) {
            return 1;
        }
        // Header, empty and error items take the whole row
        if (item instanceof RewardsItem.HowGetPointsItem ? true : Intrinsics.areEqual(item, RewardsItem.RewardsEmpty.INSTANCE) ? true : Intrinsics.areEqual(item, RewardsItem.Error.INSTANCE)) {
            return this.delegate.spanCount;
        }
        // Any RewardsItem kind not matched above throws.
        throw new NoWhenBranchMatchedException();
    }
}
