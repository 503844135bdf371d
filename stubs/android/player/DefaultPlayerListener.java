package player;

import app.video.player.ExoCastPlayer;

import media.MediaSource;

import playback.error.RendererPlaybackException;

/**
 * Stand-in for the player SDK's player listener (the SDK is not served; it needs a renderer and a device): the
 * events the app's listeners take, each a no-op unless overridden. The stand-in player sends none of them.
 */
public interface DefaultPlayerListener {

    default void onPlayerBuffering(ExoCastPlayer player) {
    }

    default void onPlayerError(RendererPlaybackException error, MediaSource source, ExoCastPlayer player) {
    }

    default void onVideoSizeChanged(ExoCastPlayer player, int width, int height, int rotationDegrees,
            float pixelWidthHeightRatio) {
    }

    default void onPlayerEnded(ExoCastPlayer player) {
    }

    default void onPlayerIdle(ExoCastPlayer player) {
    }

    default void onPlayerPaused(ExoCastPlayer player) {
    }

    default void onPlayerPlaying(ExoCastPlayer player) {
    }

    default void onPlayerReady(ExoCastPlayer player) {
    }
}
