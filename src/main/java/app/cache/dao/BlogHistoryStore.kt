/*
 * Maps blog models into HistoryBlogEntity rows and passes them to saveHistory, which a subclass
 * implements along with observeHistory and fetchBlogs. insertBlog handles one dashboard Blog.
 * insertBlogList first awaits fetchBlogs, then converts a whole list of StreamBlog items and
 * stores each item's list index in opened. Both paths fill the same fixed defaults:
 * PriceTier.NONE, isFollowed true, position 0, empty host fields and the current clock time as
 * lastOpened. The companion entry point lets the Room-side HistoryBlogDao reach these base
 * implementations.
 */
package app.cache.dao

import app.category.CategoryEntity
import app.mappers.toStreamMetadata
import app.stream.model.StreamEntity
import app.subscription.PriceTier
import live.sollevel.database.models.HistoryBlogEntity
import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.stream.StreamBlog
import live.sollevel.models.data.stream.cache.StreamWithCategory
import live.sollevel.models.domain.dashboard.Blog
import mappers.toCategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses supply the storage, while the two open insert methods hold the shared mapping and may
 * be overridden.
 */
abstract class BlogHistoryStore {

    abstract fun observeHistory(): Flow<List<HistoryBlogEntity>>
    abstract suspend fun saveHistory(stream: List<HistoryBlogEntity>)
    abstract suspend fun fetchBlogs()

    /**
     * Reads the clock once, so lastOpened and the nested category createdAt carry the same
     * timestamp. stream becomes null when blog.stream is null, and category becomes null when the
     * stream has no category.
     */
    open suspend fun insertBlog(blog: Blog) {
        val currentTime = System.currentTimeMillis()
        val entry = HistoryBlogEntity(
            userId = blog.owner.id,
            blogUrl = blog.blogUrl,
            hasAdultContent = blog.hasAdultContent,
            owner = AuthorEntity(
                userId = blog.owner.id,
                displayName = blog.owner.displayName,
                avatarUrl = blog.owner.avatarUrl,
                garviVo = blog.owner.garviVo,
                isVerifiedStreamer = blog.owner.isVerifiedStreamer,
                level = blog.owner.streamerActivity?.level
            ),
            stream = if (blog.stream == null) null else StreamWithCategory(
                stream = blog.stream.toStreamMetadata(),
                category = blog.stream.category?.let {
                    // Built inline rather than through toCategoryEntity, with opened fixed at 0
                    // and createdAt taken from the shared currentTime.
                    CategoryEntity(
                        id = it.id,
                        serverId = it.serverId,
                        title = it.title,
                        coverForTv = it.coverUrl,
                        viewersCount = it.viewersCount,
                        createdAt = currentTime,
                        isFollowed = it.isFollowed,
                        isHidden = it.isHidden,
                        opened = 0
                    )
                }
            ),
            priceTier = PriceTier.NONE,
            isOnChat = false,
            isExpanded = false,
            position = 0L,
            lastOpened = currentTime,
            coverUrl = blog.streamTitle,
            canSend = false,
            hostUrl = "",
            hostName = "",
            isFollowed = true,
            opened = 0
        )
        // Wraps the single entry in a one-element list because saveHistory accepts only lists.
        saveHistory(listOf(entry))
    }

    /**
     * fetchBlogs is awaited before any entry is built, so whatever it does finishes before
     * saveHistory is called.
     */
    open suspend fun insertBlogList(items: List<StreamBlog>) {
        fetchBlogs()
        // The clock is read per item, so entries can get slightly different lastOpened values.
        // opened takes the list position, so the third item gets opened = 2.
        val entries = items.mapIndexed { index, blog ->
            val now = System.currentTimeMillis()
            // Unlike insertBlog, stream is never null here. When blog.stream is missing, every
            // stream field falls back to an empty string, 0L, false or null, and category is null.
            // avatarUrl is kept only when hasAvatar is true, a null hasAdultContent counts as
            // false, and garviVo is always 0.
            HistoryBlogEntity(
                userId = blog.blog.owner.userId,
                blogUrl = blog.blog.blogUrl,
                hasAdultContent = blog.blog.hasAdultContent == true,
                owner = AuthorEntity(
                    userId = blog.blog.owner.userId,
                    displayName = blog.blog.owner.displayName,
                    avatarUrl = if (blog.blog.owner.hasAvatar) blog.blog.owner.avatarUrl else null,
                    garviVo = 0,
                    isVerifiedStreamer = blog.blog.owner.isVerifiedStreamer,
                    level = blog.blog.owner.streamerActivity?.level
                ),
                stream = StreamWithCategory(
                    stream = StreamEntity(
                        id = blog.stream?.id.orEmpty(),
                        blogUrl = now,
                        isOnline = blog.stream?.isOnline == true,
                        title = blog.stream?.title.orEmpty(),
                        titleData = blog.stream?.titleData,
                        viewersCount = blog.stream?.count?.viewers ?: 0L,
                        likesCount = blog.stream?.count?.likes ?: 0L,
                        isLiked = blog.stream?.isLiked ?: false,
                        previewUrl = blog.stream?.previewUrl.orEmpty(),
                        streamerBlogUrl = blog.stream?.hostForStreamer?.blogUrl,
                        streamerDisplayName = blog.stream?.hostForStreamer?.owner?.displayName,
                        chatChannel = blog.stream?.wsChatChannel.orEmpty(),
                        chatChannelSecond = blog.stream?.wsChatChannelPrivate,
                        streamChannel = blog.stream?.wsStreamChannel.orEmpty(),
                        streamChannelSecond = blog.stream?.wsStreamChannelPrivate,
                        viewersChannel = blog.stream?.wsVelroVoChannel,
                        hasPinnedItems = blog.stream?.hasChatPinnedMessage ?: false,
                        hasSmiles = blog.stream?.isHidden,
                        hasReply = true,
                        levelSub = blog.stream?.subscriptionLevel?.id,
                        priceSub = blog.stream?.subscriptionLevel?.name,
                        createdSub = blog.stream?.subscriptionLevel?.priority,
                        updateSub = blog.stream?.subscriptionLevel?.archived,
                        subscribed = blog.stream?.subscriptionLevel?.externalId,
                        started = blog.stream?.createdAt ?: 0L
                    ),
                    category = blog.stream?.category?.toCategoryEntity(now, 0)
                ),
                priceTier = PriceTier.NONE,
                isOnChat = false,
                isExpanded = false,
                position = 0L,
                lastOpened = now,
                coverUrl = blog.coverUrl.orEmpty(),
                canSend = false,
                hostUrl = "",
                hostName = "",
                isFollowed = true,
                opened = index
            )
        }
        // All entries go to saveHistory in one call, and an empty input list still reaches it as
        // an empty list.
        saveHistory(entries)
    }

    /**
     * The items and the return value are untyped here and are handed over unchanged.
     */
    companion object {
        /** Runs the store's own insertBlogList for the Room implementation's transaction. */
        @JvmStatic
        suspend fun insertBlogListInTransaction(dao: HistoryBlogDao, items: List<*>): Any? =
            dao.superInsertBlogList(items)
    }
}
