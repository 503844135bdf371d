package live.sollevel.stream.domain.stream.service

import app.streamservice.StreamViewingTracker
import live.vkplay.stream.domain.stream.service.StreamService

public suspend fun StreamService.onProgressUpdated(progressMs: Long) {
    // With no record, nothing is requested. Division truncates, so 1500 ms becomes second 1.
    record?.let {
        StreamViewingTracker()
        val blogUrl = it.blog.blogUrl
        // Progress arrives in milliseconds and is passed on in seconds
        recordStreamSource.getMessages(blogUrl, streamKey, progressMs / 1000L)
    }
}
