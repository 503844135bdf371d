package app.video.player;

import player.listeners.PlayerEventListenerAdapter;

/**
 * Stand-in for the player SDK's ExoPlayer-based player (the SDK is not served; it needs a renderer and a
 * device): the player the SDK hands to its listeners. Nothing is loaded or decoded, so the position stays 0.
 */
public class ExoCastPlayer {

    public long currentPosition() {
        return 0L;
    }

    /** The stand-in holds no listeners. */
    public void removeListener(PlayerEventListenerAdapter listener) {
    }

    /** Nothing is loaded, so there is nothing to restart. */
    public void restart() {
    }
}
