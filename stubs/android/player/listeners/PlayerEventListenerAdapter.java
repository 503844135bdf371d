package player.listeners;

import androidx.media3.common.Tracks;

import app.video.player.ExoCastPlayer;

import media.MediaSource;

import playback.error.RendererPlaybackException;

import player.Player;

/**
 * Stand-in for the player SDK's listener adapter (the SDK is not served; it needs a renderer and a device): the
 * events the app's listeners override, each a no-op. The stand-in player sends none of them.
 */
public abstract class PlayerEventListenerAdapter {

    public void onBuffering(ExoCastPlayer player) {
    }

    public void onCues(ExoCastPlayer player) {
    }

    public void onLoadStarted(RendererPlaybackException error, MediaSource source, ExoCastPlayer player) {
    }

    public void onPause(ExoCastPlayer player) {
    }

    public void onPlay(ExoCastPlayer player) {
    }

    public void onPlaybackStateChanged(ExoCastPlayer player, int playbackState) {
    }

    public void onPlayerError(ExoCastPlayer player) {
    }

    public void onPlayerPrepared(ExoCastPlayer player) {
    }

    public void onPlayerReady(ExoCastPlayer player) {
    }

    public void onPlayerReleased(ExoCastPlayer player) {
    }

    public void onReady(ExoCastPlayer player) {
    }

    public void onRenderedFirstFrame(ExoCastPlayer player) {
    }

    public void onSeekStarted(ExoCastPlayer player) {
    }

    public void onSkipSilenceChanged(ExoCastPlayer player) {
    }

    public void onStopped(ExoCastPlayer player) {
    }

    public void onTracksChanged(Player player, Tracks tracks) {
    }
}
