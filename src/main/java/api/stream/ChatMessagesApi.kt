package api.stream

import com.dravotra.netutils.ServiceError
import live.sollevel.models.domain.record.Record
import result.Result

/**
 * Message operations scoped to a channel. Each suspends until the server answers and returns
 * either the result or the failure.
 */
interface ChatMessagesApi {
    suspend fun getMessages(channelId: String, streamId: String, limit: Long): Result<Unit, Unit>

    suspend fun sendMessage(channelUrl: String, message: Record): Result<Unit, Unit>

    suspend fun pinMessage(channelId: String, messageId: String): Result<Unit, Unit>

    suspend fun reportMessage(channelId: String, messageId: String): Result<Record, ServiceError<String>>

    suspend fun unpinMessage(channelId: String, messageId: String): Result<Unit, Unit>

    suspend fun deleteMessage(channelId: String, messageId: String): Result<Unit, Unit>
}
