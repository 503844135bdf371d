/*
 * Writes stream records from two server shapes into the Room cache and reads cached streams and
 * blog chats back. Both upsert methods work the same way: they resolve category ids, load the
 * cached rows for the incoming stream ids, and build a fresh StreamEntity for each stream. They
 * keep the cached likes, liked and chatPinned values whenever the new value is null. They then
 * update the rows that already exist, insert the rest, and return maps from server ids to local
 * row ids.
 */
package live.boosty.data.stream

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import entity.StreamEntity
import founder.service.api.catalog.PublicVideoStream
import live.sollevel.models.data.stream.StreamInfoDto
import live.boosty.data.db.cache.AppCacheDb
import live.boosty.data.db.cache.CachedEntity
import live.boosty.data.stream.chat.BlogWithBlockedAuthor

@Dao
abstract class StreamDao(
    private val database: AppCacheDb,
) {
    @Query("SELECT * FROM stream WHERE stream_id IN (:ids)")
    abstract suspend fun findStreamsByIds(ids: List<String>): List<CachedEntity>

    /**
     * Room returns the new row ids in the same order as the list, and the upserts zip them with
     * the inserted streams by position.
     */
    @Insert
    abstract suspend fun insertStreams(list: List<StreamEntity>): List<Long>

    @Update
    abstract suspend fun updateStreams(list: List<StreamEntity>)

    @Transaction
    open suspend fun updateOrInsertStreamInfo(
        streamInfoDto: StreamInfoDto,
    ): UpdateOrInsertStreamsResult {
        val category = streamInfoDto.category
        // With no category the lookup is skipped, and categoryId below becomes null.
        val categoriesIds = if (category == null) emptyMap() else database.getCategoryDao().findCategoryIds(listOf(category))
        val streamIds = listOf(streamInfoDto.streamId)
        val cachedStreams = findStreamsByIds(streamIds)
        val cachedById = cachedStreams.associateBy { it.serverId() }
        // The cached row is null when this stream was never stored, and then id 0L, likes 0 and
        // liked/chatPinned false are the fallbacks.
        val stream = cachedById[streamInfoDto.streamId] as StreamEntity?
        val newStreams = listOf(
            StreamEntity(
                id = stream?.id ?: 0L,
                streamId = streamInfoDto.streamId,
                updatedTime = System.currentTimeMillis(),
                online = streamInfoDto.online,
                title = streamInfoDto.title,
                viewers = streamInfoDto.counts.viewers,
                likes = streamInfoDto.counts.likes ?: stream?.likes ?: 0L,
                liked = streamInfoDto.liked ?: stream?.liked ?: false,
                previewUrl = streamInfoDto.previewUrl,
                hostBlogUrl = streamInfoDto.host?.blogUrl,
                hostDisplayName = streamInfoDto.host?.owner?.name,
                wsChatChannel = streamInfoDto.wsChatChannel,
                wsChatChannelPrivate = streamInfoDto.wsChatChannelPrivate,
                wsStreamChannel = streamInfoDto.wsStreamChannel,
                wsViewersChannel = streamInfoDto.wsVelroVoChannel,
                categoryId = streamInfoDto.category?.let { categoriesIds[it.id] },
                chatPinned = streamInfoDto.chatPinnedMessage ?: stream?.chatPinned ?: false,
            )
        )
        // A stream whose server id matched a cached row is updated in place under its existing id;
        // otherwise it is inserted.
        val (updateStreams, insertStreams) = newStreams.partition { cachedById.containsKey(it.serverId()) }
        updateStreams(updateStreams)
        val insertedIds = insertStreams(insertStreams)
        // Cached ids and newly inserted ids are merged, e.g. cached "a" with id 5 plus inserted
        // "b" with row id 9 gives {a=5, b=9}.
        return UpdateOrInsertStreamsResult(
            categoriesIds = categoriesIds,
            streamsIds = cachedById.mapValues { it.value.id } +
                insertStreams.asSequence().map { it.serverId() }.zip(insertedIds.asSequence()).toMap()
        )
    }

    @Transaction
    open suspend fun updateOrInsertStreams(
        list: List<PublicVideoStream.StreamBlog>,
    ): UpdateOrInsertStreamsResult {
        // One timestamp is taken up front so every row in the batch gets the same updatedTime.
        val currentTimeMillis = System.currentTimeMillis()
        val streamsWithCategories = list.map { it.stream }
        // Null streams are dropped, so categories from the whole batch are looked up in a single
        // query.
        val categories = streamsWithCategories.mapNotNull { it?.category }
        val categoriesIds = database.getCategoryDao().findCategoryIds(categories)
        val streamIds = streamsWithCategories.mapNotNull { it?.id }
        val cachedStreams = findStreamsByIds(streamIds)
        val cachedById = cachedStreams.associateBy { it.serverId() }
        // Entries whose stream is null produce no entity, so newStreams can be shorter than list.
        val newStreams = streamsWithCategories.mapNotNull { streamWithCategory ->
            val streamInfo = streamWithCategory ?: return@mapNotNull null
            val id = streamInfo.id
            // Same fallback as the single-stream path: for example, a null count.likes with 12
            // cached keeps 12, and with nothing cached it gives 0.
            val stream = cachedById[id] as StreamEntity?
            StreamEntity(
                id = stream?.id ?: 0L,
                streamId = id,
                updatedTime = currentTimeMillis,
                online = streamInfo.isOnline,
                title = streamInfo.title,
                viewers = streamInfo.count.viewers,
                likes = streamInfo.count.likes ?: stream?.likes ?: 0L,
                liked = streamInfo.isLiked ?: stream?.liked ?: false,
                previewUrl = streamInfo.previewUrl,
                hostBlogUrl = streamInfo.host?.blogUrl,
                hostDisplayName = streamInfo.host?.owner?.name,
                wsChatChannel = streamInfo.wsChatChannel,
                wsChatChannelPrivate = streamInfo.wsChatChannelPrivate,
                wsStreamChannel = streamInfo.wsStreamChannel,
                wsViewersChannel = streamInfo.wsVelroVoChannel,
                categoryId = streamInfo.category?.let { categoriesIds[it.id] },
                chatPinned = streamInfo.hasChatPinnedMessage ?: stream?.chatPinned ?: false,
            )
        }
        // This split works the same way as in updateOrInsertStreamInfo, matching on server id
        // against the rows loaded above.
        val (updateStreams, insertStreams) = newStreams.partition { cachedById.containsKey(it.serverId()) }
        updateStreams(updateStreams)
        val insertedIds = insertStreams(insertStreams)
        return UpdateOrInsertStreamsResult(
            categoriesIds = categoriesIds,
            streamsIds = cachedById.mapValues { it.value.id } +
                insertStreams.asSequence().map { it.serverId() }.zip(insertedIds.asSequence()).toMap()
        )
    }

    /**
     * The stream_id and bid columns are aliased to match the streamId and id fields, and ids with
     * no blog row are simply absent from the result.
     */
    @Query("SELECT stream_id as streamId, bid as id FROM blog WHERE bid IN (:ids)")
    abstract suspend fun findChatsByIds(ids: List<Long>): List<BlogWithBlockedAuthor>

    /**
     * Both maps key a server id to a local row id: categoriesIds for categories and streamsIds for
     * streams.
     */
    data class UpdateOrInsertStreamsResult(
        val categoriesIds: Map<String, Long>,
        val streamsIds: Map<String, Long>
    )
}
