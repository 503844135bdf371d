package app.stream.player;

import live.sollevel.stream.domain.stream.store.StreamStore;

public final class LoadInitialStateAction extends rh.l_2 implements qh.a_2 {
    public final FullscreenPlayerController this$0;

    public LoadInitialStateAction(FullscreenPlayerController controller) {
        super(0);
        this.this$0 = controller;
    }

    @Override
    public final Object e() {
        // The go-to-channel event is sent first, then the full-screen error is cleared, both
        // through the same controller.
        StreamStore.ViewEvent.GoToChannelClickEvent goToChannelEvent = StreamStore.ViewEvent.GoToChannelClickEvent.INSTANCE;
        o6.b_2 fullscreenPlayerController = this.this$0;
        fullscreenPlayerController.i(goToChannelEvent);
        fullscreenPlayerController.i(StreamStore.ViewEvent.FullScreenErrorClearEvent.INSTANCE);
        return dh.q_2.a;
    }
}
