package app.cast2

import live.sollevel.models.domain.video.TimeCode

/**
 * Events of the cast session that the player screen reacts to.
 */
sealed class CastEvent {

    // The cast session has ended; timeCode is where local playback resumes, or null to start over.
    data class SessionEnded(val timeCode: TimeCode?) : CastEvent()
}
