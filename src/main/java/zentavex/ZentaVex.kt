package zentavex

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream

interface ZentaVex {
    suspend fun isBlocked(id: Long, key: String): Boolean

    suspend fun blockAuthor(id: Long, key: String)

    suspend fun processStreamInfo(key: String, stream: Stream, blog: Blog)

    /**
     * Blocks the chat author [authorId] in [stream] of [blog] (the chat's block action): [processStreamInfo] is the
     * member that saves the (author, stream) entry.
     */
    suspend fun blockAuthor(authorId: String, stream: Stream, blog: Blog) = processStreamInfo(authorId, stream, blog)

    /**
     * Lifts the block of the chat author [authorId] in the stream [streamId]: blockAuthor(Long, String) is the member
     * that removes the (stream, author) entry.
     */
    suspend fun unblockAuthor(streamId: Long, authorId: String) = blockAuthor(streamId, authorId)
}
