/*
 * Separate Room database whose only DAO is fileDao for file cache entries.
 */
package live.boosty.data.db.cache

import androidx.room.RoomDatabase

abstract class FileCacheDb : RoomDatabase() {
    abstract val fileDao: FileCacheDao
}
