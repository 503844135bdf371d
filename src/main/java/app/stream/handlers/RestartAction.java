/*
 * Player listener, added after a retry, that detaches itself on its first load-started or released
 * callback. In the released case it first restarts the player.
 */
package app.stream.handlers;

import player.listeners.PlayerEventListenerAdapter;
import app.video.player.ExoCastPlayer;
import media.MediaSource;
import kotlin.jvm.internal.Intrinsics;
import playback.error.RendererPlaybackException;

/**
 * One-shot player listener: removes itself from the player on the first callback.
 */
public final class RestartAction extends PlayerEventListenerAdapter {
    @Override
    public final void onLoadStarted(RendererPlaybackException exception, MediaSource source, ExoCastPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        player.removeListener(this);
    }

    @Override
    public final void onPlayerReleased(ExoCastPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // The restart happens before removal, while this listener is still registered on the
        // player.
        player.restart();
        player.removeListener(this);
    }
}
