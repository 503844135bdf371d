/*
 * No-argument action that dispatches ChannelPointEvent.OpenShopReward. Points.ShowRewards is
 * dispatched by RewardsAction instead.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;

public final class ShowRewardsAction extends Lambda implements Function0 {
    public final PointsViewImplDelegate delegate;

    public ShowRewardsAction(PointsViewImplDelegate pointsViewImplDelegate) {
        super(0);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.OpenShopReward.INSTANCE);
        return Unit.INSTANCE;
    }
}
