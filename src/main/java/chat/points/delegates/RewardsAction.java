/*
 * No-argument action that dispatches Points.ShowRewards through the points delegate's
 * chatViewImpl.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;

public final class RewardsAction extends Lambda implements Function0 {
    public final PointsViewImplDelegate delegate;

    public RewardsAction(PointsViewImplDelegate pointsViewImplDelegate) {
        super(0);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.Points.ShowRewards.INSTANCE);
        return Unit.INSTANCE;
    }
}
