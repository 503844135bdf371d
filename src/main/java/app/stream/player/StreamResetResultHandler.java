/*
 * Fragment result callback that ignores its key and bundle. In order, it dispatches
 * ChangeChatStateEvent to the controller, saves chat visibility on the fragment and refreshes the
 * player.
 */
package app.stream.player;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class StreamResetResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public final TvStreamFragment fragment;

    public StreamResetResultHandler(TvStreamFragment tvStreamFragment) {
        super(2);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        FullscreenPlayerController view = this.fragment.createView();
        view.dispatchEvent(StreamStore.ViewEvent.TvEvent.ChangeChatStateEvent.INSTANCE);
        // Saved after the chat event is dispatched and before the player refresh, so the refresh
        // runs after both.
        this.fragment.saveChatVisibility();
        this.fragment.createView().refreshPlayer();
        return Unit.INSTANCE;
    }
}
