/*
 * Turns player callbacks into store view events on the controller. Play, ready and ended map one
 * to one. Detach, pause and position change all become TvEvent.Pause with the position, and the
 * boolean is true only for onPause.
 */
package app.stream.player;

import live.vkplay.player.presentation.player.SolleVelLivePlayer;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class PlayerEventForwarder implements SolleVelLivePlayer.Listener {
    public final FullscreenPlayerController presenter;

    public PlayerEventForwarder(FullscreenPlayerController view) {
        this.presenter = view;
    }

    /**
     * The position may be null here, unlike onPause and onPositionChanged, which take a primitive
     * long.
     */
    @Override
    public final void onDetached(Long position) {
        this.presenter.dispatchEvent(
                new StreamStore.ViewEvent.TvEvent.Pause(false, position));
    }

    @Override
    public final void onPlay() {
        this.presenter.dispatchEvent(StreamStore.ViewEvent.TvEvent.TvPlayerPlayEvent.INSTANCE);
    }

    @Override
    public final void onEnded(Long position) {
        this.presenter.dispatchEvent(
                new StreamStore.ViewEvent.TvEvent.PlayerEnded(position));
    }

    @Override
    public final void onReady() {
        this.presenter.dispatchEvent(StreamStore.ViewEvent.PlayerLoadedEvent.INSTANCE);
    }

    @Override
    public final void onPause(long position) {
        this.presenter.dispatchEvent(
                new StreamStore.ViewEvent.TvEvent.Pause(true, position));
    }

    /**
     * Sends the same event as onDetached, so the store sees a non-paused Pause carrying the new
     * position.
     */
    @Override
    public final void onPositionChanged(long position) {
        this.presenter.dispatchEvent(
                new StreamStore.ViewEvent.TvEvent.Pause(false, position));
    }
}
