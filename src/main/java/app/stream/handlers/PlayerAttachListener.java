/*
 * Connects player callbacks to the stream screen. When a player attaches, a listener is added that
 * forwards play and pause to the presenter as store events and keeps the content view's screen-on
 * flag in step with playback. The buffering and ready callbacks share the presenter's
 * wasPlayerVisible flag, so a loaded event is sent only after a buffering phase.
 */
package app.stream.handlers;

import app.databinding.StreamLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import player.listeners.PlayerEventListenerAdapter;
import live.sollevel.stream.domain.stream.store.StreamStore;
import player.StreamPlayer;
import playerview.PlayerHost;
import app.video.player.ExoCastPlayer;

public final class PlayerAttachListener implements PlayerHost.OnPlayerAttachListener {
    public final StreamPresenter owner;
    public final StreamLayoutBinding streamView;

    public PlayerAttachListener(StreamPresenter streamPresenter, StreamLayoutBinding streamView) {
        this.owner = streamPresenter;
        this.streamView = streamView;
    }

    @Override
    public final void onPlayerDetached(StreamPlayer player) {
    }

    @Override
    public final void onPlayerAttached(StreamPlayer player) {
        // Each call registers a new listener instance on the player it is given.
        player.addListener(new PlayerEventListenerAdapter() {

            @Override
            public final void onStopped(ExoCastPlayer exoCastPlayer) {
                Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
                // A stop lets the screen turn off again, just as a pause does, but unlike a pause
                // it sends the presenter no event.
                PlayerAttachListener.this.streamView.contentView.setKeepScreenOn(false);

            }

            @Override
            public final void onPlay(ExoCastPlayer obj) {
                Intrinsics.checkNotNullParameter(obj, "player");
                PlayerAttachListener.this.owner.dispatchEvent(StreamStore.ViewEvent.PlayerPlayEvent.INSTANCE);
                PlayerAttachListener.this.streamView.contentView.setKeepScreenOn(true);

            }

            @Override
            public final void onPause(ExoCastPlayer obj) {
                Intrinsics.checkNotNullParameter(obj, "player");
                PlayerAttachListener.this.owner.dispatchEvent(StreamStore.ViewEvent.PlayerPauseEvent.INSTANCE);
                PlayerAttachListener.this.streamView.contentView.setKeepScreenOn(false);

            }

            @Override
            public final void onBuffering(ExoCastPlayer obj) {
                Intrinsics.checkNotNullParameter(obj, "player");
                // Buffering only sets the flag here, so that the next onReady is counted as the
                // stream having loaded.
                PlayerAttachListener.this.owner.wasPlayerVisible = true;

            }

            @Override
            public final void onReady(ExoCastPlayer obj) {
                Intrinsics.checkNotNullParameter(obj, "player");
                StreamPresenter presenter = PlayerAttachListener.this.owner;
                // Only a ready that follows buffering reports PlayerLoadedEvent and turns
                // keep-screen-on back on. Clearing the flag afterwards means buffering, ready,
                // ready produces one event, and a ready with no buffering before it produces none.
                if (presenter.wasPlayerVisible) {
                    presenter.dispatchEvent(StreamStore.ViewEvent.PlayerLoadedEvent.INSTANCE);
                    PlayerAttachListener.this.streamView.contentView.setKeepScreenOn(true);
                    presenter.wasPlayerVisible = false;
                }

            }
        });
    }
}
