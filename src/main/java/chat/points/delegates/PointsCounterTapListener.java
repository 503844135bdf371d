/*
 * Click handler for the PointsCounter view that dispatches Points.ShowRewards through the points
 * delegate's chatViewImpl. It differs from PointsCounterClickListener only in the event sent.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.points.PointsViewImplDelegate;
import live.vkplay.commonui.views.PointsCounter;

public final class PointsCounterTapListener extends Lambda implements Function1 {
    public final PointsViewImplDelegate delegate;

    public PointsCounterTapListener(PointsViewImplDelegate pointsViewImplDelegate) {
        super(1);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PointsCounter) obj, "it");
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.Points.ShowRewards.INSTANCE);
        return Unit.INSTANCE;
    }
}
