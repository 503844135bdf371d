/*
 * Room database class for one cache table keyed by name. It creates and drops that table, checks
 * on each open that its single column still matches, and starts change tracking. The one writer
 * store is built from this database on first request and reused.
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
import app.cache.delegate.UserSpecificCacheWriter
import app.cache.delegate.UserSpecificCacheWriterImpl
import kotlin.reflect.KClass

/**
 * Room's implementation of [UserSpecificCacheDb] (schema version 1, one UserSpecificCache table),
 * in the Room 2.7 form of the user database's implementation. The writer is built on first use
 * and shared.
 */
internal class UserSpecificCacheDb_Impl : UserSpecificCacheDb() {

    /**
     * The default lazy is synchronized, so concurrent first calls to userDao still produce one
     * writer.
     */
    private val userDaoHolder: Lazy<UserSpecificCacheWriter> = lazy { UserSpecificCacheWriterImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1, with the identity hash that createAllTables also writes to
        // room_master_table, followed by Room's legacy hash.
        return object : RoomOpenDelegate(1, "f32ea09b8491a2f9001897f91e932a34", "2fb8623a7825aa37c769404c9c562728") {
            override fun createAllTables(connection: SQLiteConnection) {
                // name is the whole row and its primary key, so each name is stored at most once.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserSpecificCache` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 keeps room_master_table at one row; Room reads this hash on open
                // to see whether the schema changed.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f32ea09b8491a2f9001897f91e932a34')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the data table is dropped; room_master_table stays.
                connection.execSQL("DROP TABLE IF EXISTS `UserSpecificCache`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val columns = mutableMapOf<String, TableInfo.Column>()
                // One non-null TEXT column at key position 1 with no default, matching the CREATE
                // TABLE above.
                columns["name"] = TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("UserSpecificCache", columns, mutableSetOf(), mutableSetOf())
                val found = read(connection, "UserSpecificCache")
                // Any extra column, index or foreign key in the live table also makes the two
                // unequal and fails validation.
                if (expected != found) {
                    return ValidationResult(false, "UserSpecificCache(live.sollevel.database.common.UserSpecificCache).\n Expected:\n$expected\n Found:\n$found")
                }
                return ValidationResult(true, null)
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views; only UserSpecificCache is observed.
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "UserSpecificCache")
    }

    override fun clearAllTables() {
        // false means there are no foreign keys; rows are deleted but the table stays.
        super.performClear(false, "UserSpecificCache")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // The writer needs no type converters.
        return mutableMapOf<KClass<*>, List<KClass<*>>>(UserSpecificCacheWriter::class to emptyList())
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return mutableListOf()
    }

    override fun userDao(): UserSpecificCacheWriter = userDaoHolder.value
}
