package app.records.stream

import api.stream.ChatMessagesApi
import app.model.RecordApi
import app.network.api.StreamApiService
import com.dravotra.netutils.ServiceError
import kotlinx.coroutines.coroutineScope
import live.sollevel.models.data.records.RecordDto
import live.sollevel.models.data.records.RecordResponseDto
import live.sollevel.models.domain.record.Record
import result.Result

/**
 * Record calls of the player and the stream info block, over the record API. The interface's
 * names are not the record operations: each call below says which one it is.
 */
class RecordStreamSourceImpl(
    val streamApi: StreamApiService,
    val recordApi: RecordApi,
) : ChatMessagesApi {

    /** Saves the playback position (seconds) of a record. */
    override suspend fun getMessages(channelId: String, streamId: String, limit: Long): Result<Unit, Unit> =
        recordApi.updateRecordTimecode(channelId, streamId, limit)

    /** Deletes a record. */
    override suspend fun sendMessage(channelUrl: String, message: Record): Result<Unit, Unit> =
        recordApi.deleteRecord(channelUrl, message.serverId)

    /** Takes the like off a record: the stream info block calls it when the record is liked. */
    override suspend fun pinMessage(channelId: String, messageId: String): Result<Unit, Unit> =
        recordApi.unlikeRecord(channelId, messageId)

    /** The record with its channel; blog url and record id. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun reportMessage(channelId: String, messageId: String): Result<Record, ServiceError<String>> =
        coroutineScope {
            with(StreamRecordFetch(this@RecordStreamSourceImpl, channelId, messageId)) { fetch() }
        } as Result<Record, ServiceError<String>>

    /** Likes a record: the stream info block calls it when the record is not liked. */
    override suspend fun unpinMessage(channelId: String, messageId: String): Result<Unit, Unit> =
        recordApi.likeRecord(channelId, messageId)

    /** Counts a view of a record. */
    override suspend fun deleteMessage(channelId: String, messageId: String): Result<Unit, Unit> =
        recordApi.incrementRecordView(channelId, messageId)
}

/** The response's record as [StreamRecordFetch] reads it. */
internal val RecordResponseDto.record: RecordDto
    get() = recordDto
