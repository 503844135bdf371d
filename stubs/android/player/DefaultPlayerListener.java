package player;

import app.video.player.ExoCastPlayer;

import media.MediaSource;

import playback.PlaybackParams;
import playback.PlaybackState;
import playback.TracksInfo;
import playback.error.RendererPlaybackException;

import player.tracks.VideoTrack;

/**
 * Stand-in for the player SDK's player listener (the SDK is not served; it needs a renderer and a device): the
 * events the app's listeners and the settings dialogs take, each a no-op unless overridden. The stand-in player sends
 * only onPlaybackParamsChanged, when its speed changes.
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

    default void onPlaybackStateChanged(Player player, PlaybackState state) {
    }

    default void onTracksInfoChanged(Player player, TracksInfo info) {
    }

    default void onCurrentIndexChanged(ExoCastPlayer player, int index) {
    }

    default void onVideoTrackChanged(Player player, VideoTrack track) {
    }

    default void onPlaybackParamsChanged(Player player, PlaybackParams params) {
    }

    default void onSourceChanged(ExoCastPlayer player) {
    }
}
