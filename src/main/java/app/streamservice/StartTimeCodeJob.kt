/*
 * Waits for a remotely configured interval, sends the player's position as watch progress for the
 * current blog's stream, and then restarts the update job.
 */
package app.streamservice

import app.remoteconfig.flags.RemoteInt
import kotlinx.coroutines.delay
import live.vkplay.stream.domain.stream.service.StreamService

suspend fun StreamService.startTimeCodeJob() {
    val timeDelay = featureManager.readIntValue(RemoteInt.TimeCodeSendingInterval.Instance, false)
    // The interval is read in seconds, so a value of 30 gives a delay of 30000 ms.
    delay(timeDelay.toLong() * 1000L)
    val positionMillis = player?.currentPosition()
    // If there is no blog or no stream, the function returns before restartUpdateJob, so this call
    // does not schedule another run.
    val currentBlog = blog ?: return
    StreamViewingTracker().sendWatchProgress(
        currentBlog,
        currentBlog.stream ?: return,
        positionMillis,
        streamKey,
        evlaRioSource,
        recordStreamSource
    )
    restartUpdateJob()
}
