package api.stream

import com.dravotra.netutils.ServiceError
import live.sollevel.models.domain.moment.MomentWithBlog
import result.Result

/**
 * Moderation calls for one user in one channel. Each suspends until the server answers and
 * returns either the value or the failure.
 */
interface ChatModerationApi {
    suspend fun banUser(channelId: String, userId: String): Result<Unit, Unit>

    suspend fun cancelTimeoutUser(channelId: String, userId: String): Result<Unit, Unit>

    suspend fun timeoutUser(channelId: String, userId: String): Result<Unit, Unit>

    suspend fun unbanUser(channelId: String, userId: String): Result<Unit, Unit>

    suspend fun likeMoment(channelId: String, momentId: String): Result<Unit, Unit>

    suspend fun unlikeMoment(channelId: String, momentId: String): Result<Unit, Unit>

    suspend fun reportUser(channelId: String, momentId: String): Result<MomentWithBlog, ServiceError<String>>
}
