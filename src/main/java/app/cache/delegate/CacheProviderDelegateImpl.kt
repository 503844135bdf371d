/*
 * Implements DataRepository by forwarding each call to a chat, stream or player cache obtained
 * from the injected CacheProvider. No state is kept beyond that provider reference. Apart from
 * insertAll, which converts its elements first, every method passes its arguments straight through
 * and returns the cache's result as it is.
 */
package app.cache.delegate

import app.blog.model.HideDisclaimerBlogsEntity
import app.blog.model.StreamWithBlog
import app.data.repository.DataRepository
import blocked.BlockedAuthorEntity
import blocked.BlockedBlogEntity
import kotlinx.coroutines.flow.Flow

/**
 * The provider is asked for the cache again on every call rather than caching it in a field.
 */
class CacheProviderDelegateImpl(private val database: CacheProvider) : DataRepository {

    /**
     * Returns the entries as a Flow, unlike getUserEntries.
     */
    override suspend fun observeUserEntries(channelId: Long): Flow<List<String>> {
        return database.getChatCache().getByChannelId(channelId)
    }

    override suspend fun insertAll(tags: ArrayList<*>) {
        // Each element must be a Number or the cast throws ClassCastException; toLong truncates,
        // so 3.7 is saved as 3, and an empty list reaches saveAll as an empty list.
        database.getChatCache().saveAll(tags.map { (it as Number).toLong() })
    }

    override suspend fun getHideDisclaimerBlog(ownerId: String): HideDisclaimerBlogsEntity? {
        return database.getStreamCache().findByOwnerId(ownerId)
    }

    override suspend fun insertBlockedBlog(request: BlockedBlogEntity) {
        database.getPlayerCache().insertBlog(request)
    }

    override suspend fun insertBlockedAuthor(settings: BlockedAuthorEntity) {
        database.getChatCache().upsertEntry(settings)
    }

    override suspend fun insertUserEntry(channelId: Long, newTag: String) {
        database.getChatCache().fetchUpdated(channelId, newTag)
    }

    override suspend fun deleteUserEntry(channelId: Long, tagToRemove: String): BlockedAuthorEntity? {
        return database.getChatCache().fetchAuthor(channelId, tagToRemove)
    }

    override suspend fun getStreamsWithBlogs(): List<StreamWithBlog> {
        return database.getChatCache().loadFollowedChannels()
    }

    override suspend fun getBlockedBlog(name: String): BlockedBlogEntity? {
        return database.getPlayerCache().deleteByOwnerId(name)
    }

    override suspend fun deleteBlockedBlog(request: BlockedBlogEntity) {
        database.getPlayerCache().deleteBlog(request)
    }

    override suspend fun insertHideDisclaimerBlog(blog: HideDisclaimerBlogsEntity) {
        database.getStreamCache().insert(blog)
    }

    override suspend fun getUserEntries(authorId: Long): List<String> {
        return database.getChatCache().fetchChannel(authorId)
    }
}
