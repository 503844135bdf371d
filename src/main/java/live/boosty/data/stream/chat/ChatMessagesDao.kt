/*
 * Stores chat message DTOs in the local cache database and serves them per channel as a Room Flow.
 * insertWithAuthors first writes authors and badges through sibling DAOs of the same AppCacheDb.
 * It then upserts messages by server uuid and gives each an indexInChannel position, which
 * observeMessages sorts on. insertInitialWithAuthors nulls a channel's positions before a fresh
 * load, and rows still unindexed afterwards can be removed per author with
 * deleteUnindexedForAuthors.
 */
package live.boosty.data.stream.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.squareup.moshi.JsonAdapter
import founder.service.api.catalog.ChatStream.ChatMessageDto
import founder.service.api.catalog.ChatStream.ChatTextBlockDto
import kotlinx.coroutines.flow.Flow
import live.boosty.data.db.cache.AppCacheDb

@Dao
abstract class ChatMessagesDao(
    val appCacheDb: AppCacheDb,
) {

    /**
     * Tells insertWithAuthors which end of the incoming list is newest, so positions grow toward
     * newer messages.
     */
    enum class Ordering {
        NEWEST_DESCENDING, NEWEST_ASCENDING,
    }

    @Query("select * from message_entity where uuid in (:uuids)")
    abstract suspend fun getByUuids(uuids: List<String>): List<MessageEntity>

    @Update
    abstract suspend fun update(
        messages: List<MessageEntity>,
    )

    @Insert
    abstract suspend fun insert(
        messages: List<MessageEntity>,
    ): List<Long>

    /**
     * Returns null when the channel has no indexed message, for example right after
     * resetIndexInChannel.
     */
    @Query("select indexInChannel from message_entity where channelId = :channelId and indexInChannel is not null order by indexInChannel desc limit 1")
    abstract suspend fun getNewestIndexInChannel(channelId: Long): Long?

    open suspend fun insertWithAuthors(
        list: List<ChatMessageDto>,
        adapter: JsonAdapter<List<ChatTextBlockDto>>,
        channelId: Long,
        ordering: Ordering,
        newestOffsetIndeterminate: Long? = null
    ) {
        val authors = appCacheDb.getAuthorDao().insertAuthors(list)
        appCacheDb.getBadgeDao().insertBadges(authors, list)
        // An explicit offset wins; otherwise numbering continues after the channel's highest
        // index, or from 0 if there is none.
        val newestOffset = newestOffsetIndeterminate ?: this.getNewestIndexInChannel(channelId) ?: 0

        // Messages that are already stored are looked up by server id, so they are updated rather
        // than inserted again.
        val savedEntityMap = getByUuids(list.map(ChatMessageDto::id))
            .associateBy(MessageEntity::uuid)

        val date = System.currentTimeMillis()

        val messages = list.mapIndexed { index, it ->
            val author = it.author ?: it.user!!
            // Known messages reuse their stored local id; new ones carry 0.
            val uuid = savedEntityMap[it.id]?.id ?: 0
            val data = adapter.toJson(it.data)
            val styles = it.styles.toString()
            // Authors missing from the map returned by insertAuthors get authorId 0.
            val authorId = authors.getOrDefault(author.id, 0L)
            val indexInChannel = when (ordering) {
                // With offset 10 and three messages, positions 0, 1 and 2 get 13, 12 and 11, so
                // the first element is treated as newest; NEWEST_ASCENDING gives 11, 12 and 13
                // instead.
                Ordering.NEWEST_DESCENDING -> newestOffset + list.size - index
                Ordering.NEWEST_ASCENDING -> newestOffset + index + 1
            }
            MessageEntity(
                id = uuid,
                uuid = it.id,
                createdAt = it.createdAt,
                channelId = channelId,
                date = date,
                data = data,
                styles = styles,
                authorId = authorId,
                indexInChannel = indexInChannel,
            )
        }
        val (existingMessages, newMessages) = messages.partition { savedEntityMap.containsKey(it.uuid) }
        update(existingMessages)
        val insertedIds = insert(newMessages)
        // Local ids of the stored messages by their server ids; not used further.
        val localIds = savedEntityMap.mapValues { it.value.id } +
            newMessages.asSequence().map { it.uuid }.zip(insertedIds.asSequence()).toMap()
    }

    @Query("update message_entity set indexInChannel = null where channelId = :channelId")
    abstract suspend fun resetIndexInChannel(channelId: Long)

    @Transaction
    open suspend fun insertInitialWithAuthors(
        list: ArrayList<ChatMessageDto>,
        adapter: JsonAdapter<List<ChatTextBlockDto>>,
        channelId: Long
    ) {
        // After the reset no indexed row remains, so the new list is numbered from its size down
        // to 1, all inside this transaction.
        resetIndexInChannel(channelId)
        insertWithAuthors(list, adapter, channelId, Ordering.NEWEST_DESCENDING)
    }

    @Query("UPDATE message_entity SET indexInChannel = :counter WHERE id = :messageId")
    abstract fun updateIndexInChannel(counter: Int, messageId: Long)

    @Query("select * from message_entity where channelId = :channelId and authorId in (:authorIds) order by indexInChannel desc")
    abstract fun observeMessages(channelId: Long, authorIds: List<Long>): Flow<List<MessageEntity>>

    @Query("update message_entity set indexInChannel = null where channelId = :channelId and authorId in (:authorIds)")
    abstract suspend fun resetIndexInChannelForAuthors(channelId: Long, authorIds: List<String>)

    @Query("delete from message_entity where channelId = :channelId and indexInChannel is null and authorId in (:authorIds)")
    abstract suspend fun deleteUnindexedForAuthors(channelId: Long, authorIds: List<Long>)

}
