/*
 * Fragment result callback that ignores its key and bundle. It dispatches AvatarClickEvent to the
 * controller and then refreshes the player.
 */
package app.stream.player;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class StreamRefreshResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public final TvStreamFragment fragment;

    public StreamRefreshResultHandler(TvStreamFragment tvStreamFragment) {
        super(2);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        TvStreamFragment tvStreamFragment = this.fragment;
        // The event is dispatched before refreshPlayer, and both calls go to the controller
        // returned by createView.
        tvStreamFragment.createView().dispatchEvent(StreamStore.ViewEvent.TvEvent.AvatarClickEvent.INSTANCE);
        this.fragment.createView().refreshPlayer();
        return Unit.INSTANCE;
    }
}
