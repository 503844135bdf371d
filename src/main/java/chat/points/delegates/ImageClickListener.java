/*
 * Click handler for an image view that asks the chat view to hide the shop rewards. It dispatches
 * HideShopRewards through the points delegate's chatViewImpl.
 */
package chat.points.delegates;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate;

public final class ImageClickListener extends Lambda implements Function1 {
    public final PointsViewImplDelegate delegate;

    public ImageClickListener(PointsViewImplDelegate pointsViewImplDelegate) {
        super(1);
        this.delegate = pointsViewImplDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any view other than an AppCompatImageView throws ClassCastException here, and a null
        // fails the check.
        Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "it");
        this.delegate.chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.HideShopRewards.INSTANCE);
        return Unit.INSTANCE;
    }
}
