/*
 * Loads followed channels by fetching them, running them through upsert and unwrapping each
 * result's stream. The ids of streams without a blog are then passed to saveAll before the list is
 * returned.
 */
package app.cache.dao

import app.blog.model.StreamWithBlog
import blocked.BlockedAuthorEntity
import kotlinx.coroutines.flow.Flow

abstract class FollowedChannelsStore {

    abstract suspend fun upsert(items: List<StreamWithBlog>): List<BlockedAuthorEntity>
    abstract suspend fun upsertEntry(item: BlockedAuthorEntity)

    abstract suspend fun fetchFollowed(): List<StreamWithBlog>
    abstract fun getByChannelId(channelId: Long): Flow<List<String>>
    abstract suspend fun fetchAuthor(id: Long, value: String): BlockedAuthorEntity?
    abstract suspend fun fetchChannel(id: Long): List<String>
    abstract suspend fun fetchUpdated(id: Long, value: String)
    abstract suspend fun saveAll(streamIds: List<Long>)

    open suspend fun loadFollowedChannels(): List<StreamWithBlog> {
        // The returned list comes from the upsert result, not directly from fetchFollowed.
        val items = upsert(fetchFollowed()).map { it.stream }
        // ids of the entries that have no blog attached
        saveAll(items.mapNotNull { item -> item.stream.id.takeIf { item.blog == null } })
        return items
    }
}
