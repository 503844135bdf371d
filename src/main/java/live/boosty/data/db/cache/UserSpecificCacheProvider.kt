/*
 * Keeps one Room cache database per signed-in user, plus a shared anonymous one, and hands out
 * DAOs from whichever database matches the current auth state at call time. Every DAO getter goes
 * through provideDatabase. That method derives the database name from UserManager, returns an
 * already built instance if there is one, or builds it, records its name through
 * userSpecificCacheDao and publishes it into a concurrent map. Because the user is resolved on
 * each call, a DAO obtained before a sign-in change keeps pointing at the earlier user's database,
 * so callers must fetch DAOs again after such a change.
 */
package live.boosty.data.db.cache

import android.content.Context

import androidx.room.Room

import com.dravotra.core.auth.AuthResult
import com.dravotra.core.auth.UserManager

import java.util.concurrent.ConcurrentHashMap

import live.boosty.data.author.AuthorDao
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

public class UserSpecificCacheProvider(
    private val context: Context,
    private val userManager: UserManager,
    private val userSpecificCacheDao: UserSpecificCacheDao
) : CacheProvider {
    /**
     * Built databases keyed by their file name. Nothing in this class removes entries, so each
     * user's instance stays cached for as long as the provider lives.
     */
    private val databases = ConcurrentHashMap<String, AppCacheDb>()

    /**
     * Two coroutines can both miss the lookup for the same name and each build a database and
     * insert the name. Only the instance stored first is returned to both, and the other built
     * instance is returned by neither.
     */
    override suspend fun provideDatabase(): AppCacheDb {
        val dbName = getDatabaseNameForCurrentUser()
        // This fast path skips building and skips the name insert when this process already holds
        // the database.
        databases[dbName]?.let { return it }

        // If the schema version changes and no migration is provided, Room drops and recreates the
        // tables, so the cached contents are lost instead of the open failing.
        val db = Room.databaseBuilder(context, dbName, AppCacheDb::class.java)
            .fallbackToDestructiveMigration()
            .build()

        // The name is recorded before the instance is published. It is recorded on every build in
        // a process, not only the first time a name is ever seen, so a restarted process inserts
        // the same name again.
        userSpecificCacheDao.insert(DatabaseNameArg(dbName))
        // putIfAbsent returns the value already present or null. The elvis operator therefore
        // yields whichever instance actually sits in the map.
        return databases.putIfAbsent(dbName, db) ?: db
    }

    /**
     * The name depends only on whether an auth result exists. A result with userId 42 gives
     * "AppCacheDb_42", and a null result gives "AnonymousAppCacheDb", so every signed-out state
     * shares one file.
     */
    suspend fun getDatabaseNameForCurrentUser(): String {
        val authResult: AuthResult? = userManager.getAuthResult(false)
        return authResult?.let {
            "AppCacheDb_${it.userId}"
        } ?: "AnonymousAppCacheDb"
    }

    /**
     * Each getter below resolves the current user's database first and then reads one DAO property
     * from it. Each is as current as that single call and no more.
     */
    override suspend fun provideTopStreamDao(): TopStreamDao = provideDatabase().topStreamDao
    override suspend fun provideViewerDao(): ViewerDao = provideDatabase().viewersCacheDao
    override suspend fun provideSubscriptionLevelDao(): SubscriptionLevelDao = provideDatabase().subscriptionLevelDao
    override suspend fun providePreviouslyVisitedStreamDao(): PreviouslyVisitedStreamDao = provideDatabase().previouslyVisitedStreamDao
    override suspend fun provideRecommendSubscribingStreamDao(): RecommendSubscribingStreamDao = provideDatabase().recommendSubscribingStreamDao
    override suspend fun provideLampStreamDao(): LampStreamDao = provideDatabase().lampStreamDao
    override suspend fun provideChatMessagesDao(): ChatMessagesDao = provideDatabase().chatMessagesDao
    override suspend fun providePagedCategoryRecordsDao(): PagedCategoryRecordsDao = provideDatabase().pagedCategoryRecordsDao
    override suspend fun provideBlogDao(): BlogDao = provideDatabase().blogDao
    override suspend fun provideRecentReleasesDao(): RecentReleasesDao = provideDatabase().recentReleasesDao
    override suspend fun providePagedFollowedCategoryDao(): PagedFollowedCategoryDao = provideDatabase().pagedFollowedCategoryDao
    override suspend fun provideHistoryDao(): HistoryDao = provideDatabase().historyDao
    override suspend fun provideRecentEntriesStreamDao(): RecentEntriesStreamDao = provideDatabase().recentEntriesStreamDao
    override suspend fun provideRecommendedStreamDao(): RecommendedStreamDao = provideDatabase().recommendedStreamDao
    override suspend fun provideSubscriptionDao(): SubscriptionDao = provideDatabase().subscriptionDao
    override suspend fun provideLiveStreamDao(): LiveStreamDao = provideDatabase().liveStreamDao
    override suspend fun providePopularCategoryDao(): PopularCategoryDao = provideDatabase().popularCategoryDao
    override suspend fun provideAuthorDao(): AuthorDao = provideDatabase().authorDao
    /**
     * This returns the blogRecordsCacheDao property, whereas provideBlogRecordsDao further down
     * returns the separate blogRecordsDao, so the two names reach different DAOs.
     */
    override suspend fun provideRecordsDao(): BlogRecordsCacheDao = provideDatabase().blogRecordsCacheDao
    override suspend fun provideFollowedCategoryDao(): FollowedCategoryDao = provideDatabase().followedCategoryDao
    override suspend fun providePagedOftenStreamDao(): PagedOftenStreamDao = provideDatabase().pagedOftenStreamDao
    override suspend fun providePagedPopularCategoryDao(): PagedPopularCategoryDao = provideDatabase().pagedPopularCategoryDao
    override suspend fun provideCategoryStreamDao(): CategoryStreamDao = provideDatabase().categoryStreamDao
    override suspend fun provideMentionMessagesDao(): MentionMessagesDao = provideDatabase().mentionMessagesDao
    override suspend fun providePagedPreviouslyVisitedDao(): PagedPreviouslyVisitedDao = provideDatabase().pagedPreviouslyVisitedDao
    override suspend fun providePagedLampStreamDao(): PagedLampStreamDao = provideDatabase().pagedLampStreamDao
    override suspend fun provideBlockedBlogDao(): BlockedBlogDao = provideDatabase().blockedBlogDao
    override suspend fun provideBlogRecordsDao(): BlogRecordsDao = provideDatabase().blogRecordsDao
    /**
     * The method name and the returned property differ, so callers asking for the stream viewer
     * DAO receive velroVoDao.
     */
    override suspend fun provideStreamViewerDao(): VelroVoDao = provideDatabase().velroVoDao
    override suspend fun providePagedRecentReleasesDao(): PagedRecentReleasesDao = provideDatabase().pagedRecentReleasesDao
    override suspend fun provideOftenStreamDao(): OftenStreamDao = provideDatabase().oftenStreamDao
    override suspend fun provideCategoryDao(): CategoryDao = provideDatabase().categoryDao
    override suspend fun provideHiddenCategoryDao(): HiddenCategoryDao = provideDatabase().hiddenCategoryDao
    override suspend fun provideBlockedAuthorDao(): BlockedAuthorDao = provideDatabase().blockedAuthorDao
    override suspend fun providePagedRecentEntriesDao(): PagedRecentEntriesDao = provideDatabase().pagedRecentEntriesDao
    override suspend fun provideHiddenChannelDao(): HiddenChannelDao = provideDatabase().hiddenChannelDao
}
