/*
 * Click handler for the PointsCounter view. It dispatches ChannelPointEvent.OpenShopReward to the
 * chat view held by the points delegate.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;
import live.vkplay.commonui.views.PointsCounter;

public final class PointsCounterClickListener extends Lambda implements Function1 {
    public final PointsViewImplDelegate delegate;

    public PointsCounterClickListener(PointsViewImplDelegate pointsViewImplDelegate) {
        super(1);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PointsCounter throws ClassCastException before anything is
        // dispatched.
        Intrinsics.checkNotNullParameter((PointsCounter) obj, "it");
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.OpenShopReward.INSTANCE);
        return Unit.INSTANCE;
    }
}
