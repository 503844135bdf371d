package streamservice

import android.media.AudioManager
import live.vkplay.stream.domain.stream.service.StreamService

/**
 * Follows audio focus for the stream service: a loss pauses playback, and a gain resumes it only
 * when this listener was the one that paused it.
 */
class AudioFocusListener(private val service: StreamService) : AudioManager.OnAudioFocusChangeListener {

    private var pausedByFocusLoss = false

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (service.player?.isPlaying == true) {
                    pausedByFocusLoss = true
                    service.sessionCallback.onPause()
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (pausedByFocusLoss) {
                    pausedByFocusLoss = false
                    service.sessionCallback.onPlay()
                }
            }
        }
    }
}
