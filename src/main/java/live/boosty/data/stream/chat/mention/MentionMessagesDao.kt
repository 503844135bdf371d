/*
 * Caches chat messages that involve a given user's mentions in a Room mention table, keyed per
 * chat and ordered by a numeric position. insertWithAuthors filters the incoming DTOs, records
 * their authors and badges through sibling DAOs of the same AppCacheDb, then updates rows whose
 * message ids already exist and inserts the rest. insertInitialWithAuthors wipes a chat first and
 * reuses that path in newest-descending order. The remaining queries read, observe, count and
 * delete rows per chat.
 */
package live.boosty.data.stream.chat.mention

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
import live.boosty.data.stream.chat.ChatMessagesDao
import live.boosty.domain.stream.chat.ChatStream.TypeBlock

@Dao
abstract class MentionMessagesDao(
    val appCacheDb: AppCacheDb,
) {
    /**
     * Room runs the whole body in one transaction, so the author, badge and mention writes are
     * rolled back together if any of them throws.
     */
    @Transaction
    open suspend fun insertWithAuthors(
        incomes: List<ChatMessageDto>,
        adapter: JsonAdapter<List<ChatTextBlockDto>>,
        chatId: Long,
        ordering: ChatMessagesDao.Ordering,
        userId: String
    ) {
        // Keeps the user's own messages that contain a mention and messages that mention the user
        val messages = incomes.filter {
            (it.author!!.id == userId && it.data.any { it.type == TypeBlock.MENTION.key }) ||
                    it.data.filter { it.type == TypeBlock.MENTION.key }
                        .any { it.id == userId }
        }
        // The returned map links author ids to stored author row ids; authors absent from it get
        // authorId 0 below.
        val authorIds = appCacheDb.authorDao.insertAuthors(messages)
        appCacheDb.badgeDao.updateOrInsertAuthorsBadgeOfChatMessage(
            authorIdMap = authorIds,
            messages = messages,
        )
        // Null means the chat has no rows yet, so new positions start just above 0.
        val maxPosition = getMaxPosition(chatId) ?: 0L
        // The lookup matches message ids in any chat, not only chatId.
        val existedList = findByMessageIds(ArrayList(messages.map { it.id }))
        val existedMap = existedList.associateBy { it.cacheKey() }
        val currentTime = System.currentTimeMillis()
        val incomeEntities = messages
            .mapIndexed { index, dto ->
                val author = dto.author ?: dto.user!!
                MentionEntity(
                    id = existedMap[dto.id]?.id ?: 0,
                    messageId = dto.id,
                    createdAt = dto.createdAt,
                    data = adapter.toJson(dto.data),
                    styles = dto.styles.toString(),
                    blogUrl = chatId,
                    insertedAt = currentTime,
                    authorId = authorIds.getOrDefault(author.id, 0L),
                    position = when (ordering) {
                        // With maxPosition 10 and three messages, indexes 0, 1 and 2 get positions
                        // 11, 12 and 13.
                        ChatMessagesDao.Ordering.OLDEST_ASCENDING -> maxPosition + index + 1
                        // With the same numbers this gives 13, 12 and 11, so the first message in
                        // the list gets the highest position.
                        ChatMessagesDao.Ordering.NEWEST_DESCENDING -> maxPosition + messages.size - index
                    },
                )
            }
        // Entities matching a row already stored go to @Update, and the others go to @Insert.
        val (existedEntities, nonExistedEntities) = incomeEntities
            .partition { existedMap.containsKey(it.cacheKey()) }
        updateMentions(existedEntities)
        val insertedEntities = insertMentions(nonExistedEntities)
        val messageIds =
            existedMap.mapValues { (_, entity) -> entity.id } +
                    nonExistedEntities.asSequence().map { it.cacheKey() }
                        .zip(insertedEntities.asSequence()).toMap()
    }

    @Transaction
    open suspend fun insertInitialWithAuthors(
        incomes: List<ChatMessageDto>,
        adapter: JsonAdapter<List<ChatTextBlockDto>>,
        chatId: Long,
        userId: String
    ) {
        // Clearing first leaves getMaxPosition null, so a batch of three messages takes positions
        // 3, 2 and 1.
        clearByChatId(chatId)
        insertWithAuthors(
            incomes = incomes,
            adapter = adapter,
            chatId = chatId,
            ordering = ChatMessagesDao.Ordering.NEWEST_DESCENDING,
            userId = userId,
        )
    }

    @Query(
        """
        SELECT position FROM mention
        WHERE mention.chat_id = :id
        ORDER BY position
        DESC
        LIMIT 1
    """,
    )
    /**
     * Sorting descending with LIMIT 1 yields the highest position in the chat, or null when the
     * chat has none.
     */
    abstract suspend fun getMaxPosition(id: Long): Long?

    @Query(
        """
        SELECT * FROM mention
        WHERE message_id IN (:ids)
        """,
    )
    abstract suspend fun findByMessageIds(ids: ArrayList<String>): List<MentionEntity>


    @Query(
        """
        SELECT * FROM mention
        WHERE chat_id = :chatId
        AND message_id IN (:messageIds)
        """
    )
    /**
     * Room re-emits the list whenever the mention table changes, so collectors see later updates
     * and inserts.
     */
    abstract fun observeMentions(chatId: Long, messageIds: List<String>): Flow<List<MentionEntity>>

    @Update
    abstract suspend fun updateMentions(mentions: List<MentionEntity>)

    @Insert
    abstract suspend fun insertMentions(mentions: List<MentionEntity>): List<Long>

    @Query(
        """
        DELETE FROM mention
        WHERE chat_id = :chatId
    """,
    )
    abstract suspend fun clearByChatId(chatId: Long)

    @Query("""
        UPDATE `chat_stream_post`
        SET mentions = mentions + :deltaCount
        WHERE chat_id = :chatId
    """)
    /**
     * deltaCount is added to the stored counter, so a negative value lowers it; as a non-suspend
     * query, Room rejects calls on the main thread unless that check is turned off.
     */
    abstract fun updateCount(deltaCount: Int, chatId: Long)

    @Query(
        """
            DELETE FROM mention
            WHERE
                chat_id = :chatId AND
                id IN (:ids)
        """,
    )
    /**
     * Matches on the table's row ids, and only within the given chat.
     */
    abstract suspend fun deleteByIds(chatId: Long, ids: List<Long>)

    @Query(
        """
            DELETE FROM mention
            WHERE
                chat_id = :chatId AND
                message_id IN (:messageIds)
        """,
    )
    /**
     * Matches on server message ids instead of row ids, also limited to the chat.
     */
    abstract suspend fun deleteByMessageIds(chatId: Long, messageIds: List<String>)
}
