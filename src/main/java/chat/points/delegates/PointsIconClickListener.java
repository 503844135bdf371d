/*
 * Click handler for an ImageView that dispatches Points.PointsIconClick to the chat view held by
 * the points delegate.
 */
package chat.points.delegates;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.points.PointsViewImplDelegate;

public final class PointsIconClickListener extends Lambda implements Function1 {
    public final PointsViewImplDelegate delegate;

    public PointsIconClickListener(PointsViewImplDelegate pointsViewImplDelegate) {
        super(1);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an ImageView throws ClassCastException here.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.Points.PointsIconClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
