/*
 * No-argument callback that sends the controller two events in order, GoToChannelClickEvent and
 * then FullScreenErrorClearEvent.
 */
package app.stream.player;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class LoadInitialStateAction extends Lambda implements Function0 {
    public final FullscreenPlayerController this$0;

    public LoadInitialStateAction(FullscreenPlayerController controller) {
        // Arity 0 matches Function0, and the controller is kept for later calls.
        super(0);
        this.this$0 = controller;
    }

    @Override
    public final Object invoke() {
        StreamStore.ViewEvent.GoToChannelClickEvent goToChannelEvent = StreamStore.ViewEvent.GoToChannelClickEvent.INSTANCE;
        FullscreenPlayerController fullscreenPlayerController = this.this$0;
        fullscreenPlayerController.dispatchEvent(goToChannelEvent);
        fullscreenPlayerController.dispatchEvent(StreamStore.ViewEvent.FullScreenErrorClearEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
