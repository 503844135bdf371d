/*
 * No-argument action that dispatches Points.SpendPoints to the chat view held by the points
 * delegate.
 */
package chat.points.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.points.PointsViewImplDelegate;

public final class SpendPointsAction extends Lambda implements Function0 {
    public final PointsViewImplDelegate delegate;

    public SpendPointsAction(PointsViewImplDelegate pointsViewImplDelegate) {
        super(0);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.Points.SpendPoints.INSTANCE);
        return Unit.INSTANCE;
    }
}
