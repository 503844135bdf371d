/*
 * Mirrors the player's play and pause callbacks into the service: each one publishes a new
 * PlaybackStateCompat on the media session, then passes the state to applyPlaybackState.
 */
package streaming

import android.support.v4.media.session.PlaybackStateCompat
import app.video.player.ExoCastPlayer
import live.vkplay.stream.domain.stream.service.StreamService
import player.listeners.PlayerEventListenerAdapter

/**
 * Keeps the service's media session and notification in step when playback is paused or resumed
 * from the player itself rather than from the notification.
 */
class PlayerStateObserver(private val service: StreamService) : PlayerEventListenerAdapter() {

    override fun onPlay(player: ExoCastPlayer) {
        // Position is reported unknown at speed 1, and only the toggle is offered. A null session
        // skips this but the service is still updated.
        service.mediaSession?.setPlaybackState(
            service.playbackStateBuilder
                .setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .build()
        )
        service.applyPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }

    override fun onPause(player: ExoCastPlayer) {
        // When paused, plain play is offered too, alongside the toggle.
        service.mediaSession?.setPlaybackState(
            service.playbackStateBuilder
                .setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY)
                .build()
        )
        service.applyPlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }
}
