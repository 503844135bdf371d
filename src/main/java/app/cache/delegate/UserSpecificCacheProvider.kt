/*
 * Gives each signed-in user, and anonymous sessions, a separate Room cache database, and hands out
 * its DAOs. Every getter resolves the current user's database name and then the database, so a
 * change of user switches databases on the next call. Built databases are kept in a concurrent map
 * keyed by name and reused afterwards.
 */
package app.cache.delegate

import android.content.Context
import app.auth.SessionManager
import app.cache.dao.BlockedBlogDao
import app.cache.dao.BlogHistoryStore
import app.cache.dao.CategoryHistoryStore
import app.cache.dao.FollowedChannelsStore
import app.cache.dao.HideDisclaimerDao
import com.dravotra.core.auth.User
import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap
import live.sollevel.database.common.AppCacheDb
import androidx.room.Room

class UserSpecificCacheProvider(
    private val context: Context,
    private val userManager: SessionManager,
    private val userSpecificCacheDao: UserSpecificCacheWriter,
    private val moshi: Moshi,
) : CacheProvider {

    /**
     * Keyed by database name, so each name is built at most once per winning caller and reused
     * after.
     */
    private val databases = ConcurrentHashMap<String, AppCacheDb>()

    override suspend fun getStreamCache(): HideDisclaimerDao {
        return provideDatabase().channelDao()
    }

    override suspend fun getAuthorCache(): CategoryHistoryStore {
        return provideDatabase().historyDao()
    }

    override suspend fun getPlayerCache(): BlockedBlogDao {
        return provideDatabase().streamDao()
    }

    override suspend fun getChatCache(): FollowedChannelsStore {
        return provideDatabase().categoryDao()
    }

    override suspend fun getClipCache(): BlogHistoryStore {
        return provideDatabase().blogDao()
    }

    /**
     * A null user gives "AnonymousAppCacheDb"; a user with id 42 gives "AppCacheDb_42".
     */
    suspend fun getDatabaseNameForCurrentUser(): String {
        val user: User? = userManager.fetchUser(false)

        return if (user == null) {
            "AnonymousAppCacheDb"
        } else {
            "AppCacheDb_" + user.id
        }
    }

    suspend fun provideDatabase(): AppCacheDb {
        val name = getDatabaseNameForCurrentUser()
        val authorEntityAdapter = AuthorEntityAdapter(moshi)
        val streamWithCategoryAdapter = StreamWithCategoryAdapter(moshi)
        val profileAdapter = ProfileAdapter(moshi)

        // The name is resolved on every call before the lookup, so each call follows whichever
        // user is current.
        val existingDb = databases[name]
        if (existingDb != null) {
            return existingDb
        }

        val newDb = Room.databaseBuilder(context, AppCacheDb::class.java, name)
        // Register the Moshi-based converters on the builder
        newDb.addTypeConverter(authorEntityAdapter)
        newDb.addTypeConverter(streamWithCategoryAdapter)
        newDb.addTypeConverter(profileAdapter)
        // On a schema version without a migration, Room drops and recreates the tables, losing
        // cached rows.
        newDb.fallbackToDestructiveMigration()

        val db = newDb.build()
        userSpecificCacheDao.save(UserSpecificCache(name))

        // Two callers can both build a database for one name; only the first stored instance is
        // kept and returned to both.
        val existing = databases.putIfAbsent(name, db)
        return existing ?: db
    }
}
