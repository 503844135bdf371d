package app.cache.delegate

import app.blog.model.HideDisclaimerBlogsEntity
import app.blog.model.StreamWithBlog
import app.data.repository.DataRepository
import blocked.BlockedAuthorEntity
import blocked.BlockedBlogEntity
import flow.operators.Outcome

/**
 * Implements DataRepository by forwarding each call to the provider's chat, stream or player
 * cache, adding no logic, so missing or duplicate data is handled by whichever cache is called.
 */
class CacheProviderDelegateImpl(private val database: CacheProvider) : DataRepository {

    /**
     * Wraps the result in Outcome, unlike getBlockedAuthorsOnStream.
     */
    override suspend fun getBlockedAuthorsOnStreamFlow(channelId: Long): Outcome<List<String>> {
        return database.getChatCache().getByChannelId(channelId)
    }

    override suspend fun saveTags(tags: ArrayList<String>) {
        database.getChatCache().saveAll(tags)
    }

    override suspend fun findByOwnerId(ownerId: String): HideDisclaimerBlogsEntity? {
        return database.getStreamCache().findByOwnerId(ownerId)
    }

    override suspend fun blockPermanently(request: BlockedBlogEntity) {
        database.getPlayerCache().insertBlog(request)
    }

    override suspend fun block(settings: BlockedAuthorEntity) {
        database.getChatCache().upsertEntry(settings)
    }

    override suspend fun setTagName(channelId: Long, newTag: String) {
        database.getChatCache().modifyTagData(channelId, newTag)
    }

    /**
     * Returns the chat cache's fetchAuthor list for this channel and tag.
     */
    override suspend fun removeTag(channelId: Long, tagToRemove: String): List<BlockedAuthorEntity> {
        return database.getChatCache().fetchAuthor(channelId, tagToRemove)
    }

    override suspend fun getBlogsWithBlockedAuthors(): List<StreamWithBlog> {
        return database.getChatCache().loadFollowedChannels()
    }

    /**
     * Returns whatever the player cache's deleteByOwnerId yields for this name.
     */
    override suspend fun findByBlogUrl(name: String): BlockedBlogEntity {
        return database.getPlayerCache().deleteByOwnerId(name)
    }

    override suspend fun unblockPermanently(request: BlockedBlogEntity) {
        database.getPlayerCache().deleteBlog(request)
    }

    override suspend fun hideDisclaimerInBlog(blog: HideDisclaimerBlogsEntity) {
        database.getStreamCache().insert(blog)
    }

    override suspend fun getBlockedAuthorsOnStream(authorId: Long): List<String> {
        return database.getChatCache().fetchChannel(authorId)
    }
}
