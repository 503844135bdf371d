/*
 * Suspending calls for a blog's status and data, heartbeats and playback position. Each returns a
 * Result, and all but fetchBlog use Unit as the failure type, so their callers learn only that the
 * call failed.
 */
package app.network.api

import result.Result

import live.sollevel.commonapi.responce.Response
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.heartbeat.HeartbeatResponse
import live.sollevel.models.domain.dashboard.Blog

interface StreamApiService {

    suspend fun fetchBlogStatus(str: String): Result<Unit, Unit>

    suspend fun fetchBlog(blogUrl: String): Result<Blog, FullScreenError>

    suspend fun sendHeartbeat(str: String): Result<Response<HeartbeatResponse>, Unit>

    /**
     * progressSec is a playback position in seconds.
     */
    suspend fun submitPlaybackState(blogUrl: String, streamId: String, progressSec: Long): Result<Unit, Unit>
}
