/*
 * Keeps a play/pause button in step with the player. The play, pause, stop and end callbacks all
 * check that the player is non-null and then have the button update itself from that player.
 * Because the button gets the player instead of the event, one call serves all four events, and
 * the button works out what to show.
 */
package view.controls;

import app.video.player.ExoCastPlayer;

import one.video.controls.view.PlayPauseButtonView;

import player.DefaultPlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseListener implements DefaultPlayerListener {
    public final PlayPauseButtonView view;

    public PlayPauseListener(PlayPauseButtonView view) {
        this.view = view;
    }

    @Override
    public final void onPlay(ExoCastPlayer instance) {
        // A null player fails here with an exception before the button is touched; the same check
        // opens each callback.
        Intrinsics.checkNotNullParameter(instance, "player");
        PlayPauseButtonView buttonView = this.view;
        int flags = PlayPauseButtonView.DEFAULT_FLAGS;
        buttonView.updateState(instance);
    }

    @Override
    public final void onPause(ExoCastPlayer instance) {
        Intrinsics.checkNotNullParameter(instance, "player");
        PlayPauseButtonView buttonView = this.view;
        int flags = PlayPauseButtonView.DEFAULT_FLAGS;
        buttonView.updateState(instance);
    }

    @Override
    public final void onStop(ExoCastPlayer instance) {
        Intrinsics.checkNotNullParameter(instance, "player");
        PlayPauseButtonView buttonView = this.view;
        int flags = PlayPauseButtonView.DEFAULT_FLAGS;
        buttonView.updateState(instance);
    }

    @Override
    public final void onEnded(ExoCastPlayer instance) {
        Intrinsics.checkNotNullParameter(instance, "player");
        PlayPauseButtonView buttonView = this.view;
        int flags = PlayPauseButtonView.DEFAULT_FLAGS;
        buttonView.updateState(instance);
    }
}
