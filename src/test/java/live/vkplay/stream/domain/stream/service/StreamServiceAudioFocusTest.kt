/*
 * Feeds audio focus changes straight into the service's `audioFocusListener` and checks what it
 * does to a fake player. The player appends "play" or "pause" to `calls` and flips the shared
 * `playing` flag that `isPlaying` returns. A transient loss while playing must produce pause then
 * play. A full loss while already stopped must produce no calls at all.
 */
package live.vkplay.stream.domain.stream.service

import android.content.Context
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.StreamPlayer
import player.listeners.PlayerEventListenerAdapter

/** Background playback: losing audio focus pauses the stream; regaining it resumes only what the loss paused. */
@RunWith(RobolectricTestRunner::class)
class StreamServiceAudioFocusTest {

    private val calls = mutableListOf<String>()
    private var playing = false

    private val player = object : StreamPlayer {
        override fun isPlaying() = playing
        override fun stop() {}
        override fun release() {}
        override fun seekTo(position: Long) {}
        override fun setPlaybackMode(mode: Int) {}
        override fun play() { calls += "play"; playing = true }
        override fun pause() { calls += "pause"; playing = false }
        override fun currentPosition() = 0L
        override fun addListener(listener: PlayerEventListenerAdapter) {}
        override fun removeListener(listener: PlayerEventListenerAdapter) {}
    }

    private fun service(): StreamService {
        // The service is only built, not created, so its player and audio manager are set by hand
        // instead of injected.
        val service = Robolectric.buildService(StreamService::class.java).get()
        service.player = player
        service.audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return service
    }

    @Test
    fun focusLossPausesAndGainResumes() {
        val service = service()
        // Setting this makes the transient loss find the stream playing, so there is something for
        // the later gain to resume.
        playing = true
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(listOf("pause", "play"), calls)
    }

    @Test
    fun gainDoesNotStartAStreamTheUserPaused() {
        val service = service()
        // `playing` stays false, so the loss has nothing to pause, and the gain must not start
        // anything either.
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        service.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(emptyList<String>(), calls)
    }
}
