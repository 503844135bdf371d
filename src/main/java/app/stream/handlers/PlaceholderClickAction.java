/*
 * Click handler for the player placeholder view that dispatches only
 * PublishEventInfo(ShowInfoForTime) to the owning presenter and returns Unit, as the image handler
 * does.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.player.presentation.player.PlayerPlaceholderView;
import live.sollevel.stream.domain.stream.store.StreamStore;
import app.stream.state.StreamAction;

public final class PlaceholderClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public PlaceholderClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke(Object it) {
        // The clicked view is not used after this check, which makes a null or wrongly typed
        // argument throw before the event is sent.
        Intrinsics.checkNotNullParameter((PlayerPlaceholderView) it, "it");
        this.owner.dispatchEvent(new StreamStore.ViewEvent.PublishEventInfo(StreamAction.ShowInfoForTime.INSTANCE));
        return Unit.INSTANCE;
    }
}
