/*
 * Room database class for five cache tables: it creates, drops, validates and tracks those tables
 * and hands out their stores. On a fresh database Room runs createAllTables, which also stores the
 * identity hash. On each open the live schema is compared with the expected columns and indices,
 * and invalidation tracking starts. Each store is built from this database on its first request
 * and reused afterwards.
 */
package live.sollevel.database.common

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.cache.dao.BlockedAuthorDaoImpl
import app.cache.dao.BlockedBlogDao
import app.cache.dao.BlockedBlogDaoImpl
import app.cache.dao.BlogHistoryStore
import app.cache.dao.CategoryDaoImpl
import app.cache.dao.CategoryHistoryStore
import app.cache.dao.FollowedChannelsStore
import app.cache.dao.HideDisclaimerDao
import app.cache.dao.HideDisclaimerDaoImpl
import app.cache.dao.HistoryBlogDao
import app.cache.delegate.AuthorEntityAdapter
import app.cache.delegate.ProfileAdapter
import app.cache.delegate.StreamWithCategoryAdapter
import kotlin.reflect.KClass

/**
 * Room's implementation of [AppCacheDb] (schema version 40, five tables), in the Room 2.7 form of
 * the user database's implementation; tables, SQL and identity hashes are those of the R8-renamed
 * Java implementation. Each store is built on first use and shared.
 */
internal class AppCacheDb_Impl : AppCacheDb() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to an accessor still build
     * one instance of each store.
     */
    private val historyBlogDao: Lazy<HistoryBlogDao> = lazy { HistoryBlogDao(this) }
    private val categoryDao: Lazy<CategoryDaoImpl> = lazy { CategoryDaoImpl(this) }
    private val blockedAuthorDao: Lazy<BlockedAuthorDaoImpl> = lazy { BlockedAuthorDaoImpl(this) }
    private val blockedBlogDao: Lazy<BlockedBlogDaoImpl> = lazy { BlockedBlogDaoImpl(this) }
    private val hideDisclaimerDao: Lazy<HideDisclaimerDaoImpl> = lazy { HideDisclaimerDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 40. The first hash is the identity hash also written into
        // room_master_table below, and the second is Room's legacy identity hash.
        return object : RoomOpenDelegate(40, "16924dceff97ba93d6cf1c59789ae355", "cd629ac78146f5fb503d3ca5336bd8e4") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The DEFAULT clauses here must match exactly the default strings given in
                // onValidateSchema, such as 0 and '', or the schema check fails.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBlogEntity` (`id` TEXT NOT NULL, `blogUrl` TEXT NOT NULL, `hasAdultContent` INTEGER NOT NULL, `author` TEXT NOT NULL, `stream` TEXT, `subscriptionKind` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `hasSubscriptionLevels` INTEGER NOT NULL, `subscribers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `coverUrlBlog` TEXT NOT NULL, `isBlackListed` INTEGER NOT NULL DEFAULT 0, `channelCoverType` TEXT NOT NULL DEFAULT '', `channelCoverImageUrl` TEXT NOT NULL DEFAULT '', `notifySubscription` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // The unique index lets at most one history row hold a given blogUrl, in addition
                // to the unique id key.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HistoryBlogEntity_blogUrl` ON `HistoryBlogEntity` (`blogUrl`)")
                // SQLite assigns the row id, while the unique index below keeps serverId unique,
                // so each server category has at most one row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `viewers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryEntity_serverId` ON `CategoryEntity` (`serverId`)")
                // The composite key lets one author be blocked in several streams, but only once
                // per streamId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockedAuthorEntity` (`authorId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `stream` TEXT NOT NULL, PRIMARY KEY(`authorId`, `streamId`))")
                // The key is ownerId alone, so each owner has at most one blocked blog row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockedBlogEntity` (`ownerId` TEXT NOT NULL, `blogUrl` TEXT NOT NULL, PRIMARY KEY(`ownerId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `HideDisclaimerBlogsEntity` (`ownerId` TEXT NOT NULL, PRIMARY KEY(`ownerId`))")
                // Room keeps one row with the fixed id 42, so INSERT OR REPLACE overwrites the
                // stored hash rather than adding rows; Room reads this hash on open to detect a
                // schema change.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16924dceff97ba93d6cf1c59789ae355')")
            }

            /**
             * Drops the five data tables but keeps room_master_table; the order does not matter
             * because no table declares foreign keys.
             */
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `HistoryBlogEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `CategoryEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `BlockedAuthorEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `BlockedBlogEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `HideDisclaimerBlogsEntity`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Tracking starts on each open, so observers of these tables learn of writes made
                // through this database.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's full-text sync triggers are removed before migrations run.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Tables are checked in a fixed order, and the first mismatch is returned at once, so
             * a bad HistoryBlogEntity hides problems in later tables. Only when all five match is
             * the schema valid.
             */
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val history = mutableMapOf<String, TableInfo.Column>()
                // The fourth argument is the primary-key position: 1 for a single key column and 0
                // for every other column.
                history["id"] = column("id", "TEXT", true, 1, null)
                history["blogUrl"] = column("blogUrl", "TEXT", true, 0, null)
                history["hasAdultContent"] = column("hasAdultContent", "INTEGER", true, 0, null)
                history["author"] = column("author", "TEXT", true, 0, null)
                // stream is the only nullable history column, matching its lack of NOT NULL in the
                // CREATE TABLE.
                history["stream"] = column("stream", "TEXT", false, 0, null)
                history["subscriptionKind"] = column("subscriptionKind", "TEXT", true, 0, null)
                history["isOwner"] = column("isOwner", "INTEGER", true, 0, null)
                history["hasSubscriptionLevels"] = column("hasSubscriptionLevels", "INTEGER", true, 0, null)
                history["subscribers"] = column("subscribers", "INTEGER", true, 0, null)
                history["time"] = column("time", "INTEGER", true, 0, null)
                history["coverUrlBlog"] = column("coverUrlBlog", "TEXT", true, 0, null)
                history["isBlackListed"] = column("isBlackListed", "INTEGER", true, 0, "0")
                history["channelCoverType"] = column("channelCoverType", "TEXT", true, 0, "''")
                history["channelCoverImageUrl"] = column("channelCoverImageUrl", "TEXT", true, 0, "''")
                history["notifySubscription"] = column("notifySubscription", "INTEGER", true, 0, "0")
                history["order"] = column("order", "INTEGER", true, 0, "0")
                // The index name, uniqueness, column and ASC order must all equal what the
                // database reports for the index made in createAllTables.
                val historyIndices = mutableSetOf(TableInfo.Index("index_HistoryBlogEntity_blogUrl", true, listOf("blogUrl"), listOf("ASC")))
                // check returns null on a match, so let runs, and returns the failure, only when
                // the table differs.
                check(connection, "HistoryBlogEntity", "live.sollevel.database.models.HistoryBlogEntity", history, historyIndices)?.let { return it }

                val category = mutableMapOf<String, TableInfo.Column>()
                category["id"] = column("id", "INTEGER", true, 1, null)
                category["serverId"] = column("serverId", "TEXT", true, 0, null)
                category["title"] = column("title", "TEXT", true, 0, null)
                category["coverUrl"] = column("coverUrl", "TEXT", true, 0, null)
                category["viewers"] = column("viewers", "INTEGER", true, 0, null)
                category["time"] = column("time", "INTEGER", true, 0, null)
                category["isFollowed"] = column("isFollowed", "INTEGER", true, 0, "0")
                category["isHidden"] = column("isHidden", "INTEGER", true, 0, "0")
                category["order"] = column("order", "INTEGER", true, 0, "0")
                val categoryIndices = mutableSetOf(TableInfo.Index("index_CategoryEntity_serverId", true, listOf("serverId"), listOf("ASC")))
                check(connection, "CategoryEntity", "live.sollevel.models.data.category.cache.CategoryEntity", category, categoryIndices)?.let { return it }

                val blockedAuthor = mutableMapOf<String, TableInfo.Column>()
                blockedAuthor["authorId"] = column("authorId", "TEXT", true, 1, null)
                // Positions 1 and 2 give the key's column order, authorId then streamId, as in
                // PRIMARY KEY(authorId, streamId).
                blockedAuthor["streamId"] = column("streamId", "INTEGER", true, 2, null)
                blockedAuthor["stream"] = column("stream", "TEXT", true, 0, null)
                // An empty index set is expected here, since createAllTables creates no index for
                // this table.
                check(connection, "BlockedAuthorEntity", "live.sollevel.database.models.BlockedAuthorEntity", blockedAuthor, mutableSetOf())?.let { return it }

                val blockedBlog = mutableMapOf<String, TableInfo.Column>()
                blockedBlog["ownerId"] = column("ownerId", "TEXT", true, 1, null)
                blockedBlog["blogUrl"] = column("blogUrl", "TEXT", true, 0, null)
                check(connection, "BlockedBlogEntity", "live.sollevel.database.models.BlockedBlogEntity", blockedBlog, mutableSetOf())?.let { return it }

                val hideDisclaimer = mutableMapOf<String, TableInfo.Column>()
                hideDisclaimer["ownerId"] = column("ownerId", "TEXT", true, 1, null)
                check(connection, "HideDisclaimerBlogsEntity", "live.sollevel.models.data.stream.HideDisclaimerBlogsEntity", hideDisclaimer, mutableSetOf())?.let { return it }
                return ValidationResult(true, null)
            }

            /**
             * Builds one expected column, marked with the creation source Room uses for columns
             * declared by an entity.
             */
            private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?): TableInfo.Column =
                TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY)

            private fun check(
                connection: SQLiteConnection,
                table: String,
                entity: String,
                columns: MutableMap<String, TableInfo.Column>,
                indices: MutableSet<TableInfo.Index>,
            ): ValidationResult? {
                // The expected table has no foreign keys, so any foreign key found in the database
                // makes the two unequal.
                val expected = TableInfo(table, columns, mutableSetOf(), indices)
                // read loads the live table's columns, foreign keys and indices from the
                // connection.
                val found = read(connection, table)
                if (expected == found) return null
                // The message names the table and its entity class and prints both descriptions,
                // so the column or index that differs can be read from it.
                return ValidationResult(false, "$table($entity).\n Expected:\n$expected\n Found:\n$found")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps mean no shadow tables and no views, and the listed names must be the
        // tables created above for changes to them to be reported.
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "HistoryBlogEntity", "CategoryEntity", "BlockedAuthorEntity", "BlockedBlogEntity", "HideDisclaimerBlogsEntity")
    }

    override fun clearAllTables() {
        // false tells Room there are no foreign keys, matching the tables above; rows are deleted
        // from all five tables while the tables remain.
        super.performClear(false, "HistoryBlogEntity", "CategoryEntity", "BlockedAuthorEntity", "BlockedBlogEntity", "HideDisclaimerBlogsEntity")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Maps each store interface to the type converter classes it needs: BlogHistoryStore needs
        // two adapters, FollowedChannelsStore needs one, and the other three need none.
        return mutableMapOf<KClass<*>, List<KClass<*>>>(
            BlogHistoryStore::class to listOf(AuthorEntityAdapter::class, StreamWithCategoryAdapter::class),
            CategoryHistoryStore::class to emptyList(),
            FollowedChannelsStore::class to listOf(ProfileAdapter::class),
            BlockedBlogDao::class to emptyList(),
            HideDisclaimerDao::class to emptyList(),
        )
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * This database defines no auto-migrations and needs no specs for them.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return mutableListOf()
    }

    /**
     * Each accessor returns one lazy holder's value, so the store is built on the first call and
     * the same instance comes back afterwards.
     */
    override fun historyDao(): CategoryHistoryStore = categoryDao.value

    override fun channelDao(): HideDisclaimerDao = hideDisclaimerDao.value

    override fun streamDao(): BlockedBlogDao = blockedBlogDao.value

    override fun blogDao(): BlogHistoryStore = historyBlogDao.value

    override fun categoryDao(): FollowedChannelsStore = blockedAuthorDao.value
}
