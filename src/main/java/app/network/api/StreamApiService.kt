package app.network.api

import result.Result

import live.sollevel.commonapi.responce.Response
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.heartbeat.HeartbeatResponse
import live.sollevel.models.domain.dashboard.Blog

/**
 * Suspend-style calls: the continuation always comes last and receives the Result.
 */
interface StreamApiService {

    suspend fun fetchBlogStatus(str: String)

    suspend fun fetchBlog(str: String): Result<Blog, FullScreenError>

    suspend fun sendHeartbeat(str: String): Result<Response<HeartbeatResponse>, Unit>

    /**
     * positionMillis is a playback position in milliseconds.
     */
    suspend fun submitPlaybackState(channel: String, session: String, positionMillis: Long): Result<Unit, Unit>
}
