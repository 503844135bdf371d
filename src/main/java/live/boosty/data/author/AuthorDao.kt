/*
 * Maps incoming authors, from stream owners or chat messages, onto stored AuthorEntity rows keyed
 * by server id, and returns a server id to local id map. Both open methods call findByIds first,
 * then updateAuthors for known authors and insertAuthors for new ones. Subclasses supply those
 * three storage operations.
 */
package live.boosty.data.author

import entity.AuthorEntity
import live.sollevel.models.data.ChatStream
import founder.service.api.catalog.PublicVideoStream

abstract class AuthorDao {
    open suspend fun updateOrInsertAuthors(list: List<PublicVideoStream.Owner>): Map<String, Long> {
        val existing = findByIds(list.map { it.id })
        val existingMap = existing.associateBy { it.serverId }
        val authors =
            list.map {
                // A local id of 0 marks a new author, while chatCount and level are kept from the
                // stored row because owners do not carry them.
                AuthorEntity(
                    existingMap[it.id]?.id ?: 0,
                    it.id,
                    it.name,
                    if (it.hasAvatar) it.avatar else null,
                    existingMap[it.id]?.chatCount ?: 0,
                    existingMap[it.id]?.level ?: 0
                )
            }
        // Known authors are updated, the rest are inserted
        val (existingAuthors, newAuthors) = authors.partition { it.serverId in existingMap }
        updateAuthors(existingAuthors)
        val newIds = insertAuthors(newAuthors)
        // For example, stored "a" with id 5 and new "b" with insert result [9] give {"a": 5, "b":
        // 9}.
        return existingMap.mapValues { it.value.id } +
            newAuthors.zip(newIds).associate { (author, id) -> author.serverId to id }
    }

    /**
     * Unlike the owner path, chatCount and level are taken from the message, and authors are
     * deduplicated by id.
     */
    open suspend fun updateOrInsertAuthorsOfChatMessages(list: List<ChatStream.ChatMessageDto>): Map<String, Long> {
        // Messages without an author are looked up by their fallback author, as below.
        val existingMap = findByIds(list.mapNotNull { it.author?.id }).associateBy { it.serverId }
            .plus(findByIds(list.filter { it.author == null }.mapNotNull { it.fallbackAuthor?.id }).associateBy { it.serverId })
        val authors =
            list.distinctBy { it.author?.id ?: it.fallbackAuthor?.id }.map { message ->
                // Messages without an author fall back to the second author field
                val author = message.author ?: message.fallbackAuthor!!
                AuthorEntity(
                    existingMap[author.id]?.id ?: 0,
                    author.id,
                    author.name,
                    author.avatar,
                    author.chatCount,
                    author.level ?: 0
                )
            }
        // Known authors are updated, the rest are inserted
        val (existingAuthors, newAuthors) = authors.partition { it.serverId in existingMap }
        updateAuthors(existingAuthors)
        val newIds = insertAuthors(newAuthors)
        return existingMap.mapValues { it.value.id } +
            newAuthors.zip(newIds).associate { (author, id) -> author.serverId to id }
    }

    abstract suspend fun findByIds(ids: List<String>): List<AuthorEntity>

    /**
     * The returned ids are zipped with the input list, so they must come back in the same order.
     */
    abstract suspend fun insertAuthors(authors: List<AuthorEntity>): List<Long>

    abstract suspend fun updateAuthors(authors: List<AuthorEntity>)
}
