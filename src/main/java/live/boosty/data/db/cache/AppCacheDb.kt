/*
 * Declares the main Room cache database as an abstract RoomDatabase whose abstract properties each
 * return one DAO, covering authors, blogs, categories, dashboard sections, paged listings,
 * streams, chat, viewers, badges and subscriptions. Room generates the subclass that implements
 * every getter, so callers take a DAO from the built database instance rather than constructing
 * one. Several areas come in pairs, a plain DAO and a Paged one, such as recentReleasesDao and
 * pagedRecentReleasesDao, so paged listing caches are written through their own DAOs.
 */
package live.boosty.data.db.cache

import androidx.room.RoomDatabase
import live.boosty.data.author.AuthorDao
import live.boosty.data.badge.BadgeDao
import live.boosty.data.blog.BlogDao
import live.boosty.data.category.CategoryDao
import live.boosty.data.dashboard.dao.BlockedBlogDao
import live.boosty.data.dashboard.dao.FollowedCategoryDao
import live.boosty.data.dashboard.dao.LampStreamDao
import live.boosty.data.dashboard.dao.OftenStreamDao
import live.boosty.data.dashboard.dao.PopularCategoryDao
import live.boosty.data.dashboard.dao.PreviouslyVisitedStreamDao
import live.boosty.data.dashboard.dao.RecentEntriesStreamDao
import live.boosty.data.dashboard.dao.RecentReleasesDao
import live.boosty.data.dashboard.dao.RecommendedStreamDao
import live.boosty.data.dashboard.dao.TopStreamDao
import live.boosty.data.listing.CategoryStreamDao
import live.boosty.data.listing.LiveStreamDao
import live.boosty.data.listing.PagedCategoryRecordsDao
import live.boosty.data.listing.PagedFollowedCategoryDao
import live.boosty.data.listing.PagedLampStreamDao
import live.boosty.data.listing.PagedOftenStreamDao
import live.boosty.data.listing.PagedPopularCategoryDao
import live.boosty.data.listing.PagedPreviouslyVisitedDao
import live.boosty.data.listing.PagedRecentEntriesDao
import live.boosty.data.listing.PagedRecentReleasesDao
import live.boosty.data.personalization.zentatra.HiddenCategoryDao
import live.boosty.data.personalization.fenvolix.HiddenChannelDao
import live.boosty.data.search.HistoryDao
import live.boosty.data.stream.StreamDao
import live.boosty.data.stream.chat.BlockedAuthorDao
import live.boosty.data.stream.chat.ChatMessagesDao
import live.boosty.data.stream.chat.mention.MentionMessagesDao
import live.boosty.data.stream.records.cache.BlogRecordsCacheDao
import live.boosty.data.stream.records.cache.BlogRecordsDao
import live.boosty.data.stream.viewers.cache.VelroVoDao
import live.boosty.data.stream.viewers.cache.ViewerDao
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelDao
import live.boosty.data.subscriptions.cache.RecommendSubscribingStreamDao
import live.boosty.data.subscriptions.cache.SubscriptionDao

/**
 * Kept abstract so Room can generate the concrete database; adding or removing a DAO property here
 * changes what the generated code must implement.
 */
abstract class AppCacheDb : RoomDatabase() {

    abstract val blogRecordsDao: BlogRecordsDao

    abstract val authorDao: AuthorDao

    abstract val blockedAuthorDao: BlockedAuthorDao

    abstract val blockedBlogDao: BlockedBlogDao

    abstract val blogDao: BlogDao

    abstract val blogRecordsCacheDao: BlogRecordsCacheDao

    abstract val categoryDao: CategoryDao

    /**
     * CategoryRecordsPagingSource reaches a DAO of this type through CacheProvider to store and
     * read record pages keyed by the local category id.
     */
    abstract val pagedCategoryRecordsDao: PagedCategoryRecordsDao

    abstract val pagedRecentEntriesDao: PagedRecentEntriesDao

    abstract val pagedRecentReleasesDao: PagedRecentReleasesDao

    abstract val recentReleasesDao: RecentReleasesDao

    abstract val categoryStreamDao: CategoryStreamDao

    abstract val streamDao: StreamDao
    abstract val velroVoDao: VelroVoDao
    /**
     * Callers reach ViewerDao through the name viewersCacheDao, which does not follow the
     * type-name pattern of the other properties.
     */
    abstract val viewersCacheDao: ViewerDao

    abstract val topStreamDao: TopStreamDao
    abstract val recommendedStreamDao: RecommendedStreamDao

    abstract val followedCategoryDao: FollowedCategoryDao
    abstract val hiddenCategoryDao: HiddenCategoryDao
    abstract val hiddenChannelDao: HiddenChannelDao
    abstract val historyDao: HistoryDao
    abstract val previouslyVisitedStreamDao: PreviouslyVisitedStreamDao
    abstract val recentEntriesStreamDao: RecentEntriesStreamDao
    abstract val popularCategoryDao: PopularCategoryDao
    abstract val oftenStreamDao: OftenStreamDao

    /**
     * Paged DAOs for dashboard-style lists, each alongside a non-paged counterpart declared
     * elsewhere in this class, e.g. pagedLampStreamDao next to lampStreamDao.
     */
    abstract val pagedLampStreamDao: PagedLampStreamDao
    abstract val pagedFollowedCategoryDao: PagedFollowedCategoryDao
    abstract val pagedPreviouslyVisitedDao: PagedPreviouslyVisitedDao
    abstract val pagedPopularCategoryDao: PagedPopularCategoryDao
    abstract val pagedOftenStreamDao: PagedOftenStreamDao
    abstract val recommendSubscribingStreamDao: RecommendSubscribingStreamDao
    /**
     * Mention messages and chat messages have separate DAOs, so the two are stored and queried
     * independently.
     */
    abstract val mentionMessagesDao: MentionMessagesDao

    abstract val chatMessagesDao: ChatMessagesDao

    abstract val badgeDao: BadgeDao

    abstract val subscriptionDao: SubscriptionDao

    abstract val subscriptionLevelDao: SubscriptionLevelDao

    abstract val lampStreamDao: LampStreamDao
    abstract val liveStreamDao: LiveStreamDao
}
