/*
 * Room database kept apart from AppCacheDb, exposing a single DAO, userSpecificDao.
 */
package live.boosty.data.db.cache

import androidx.room.RoomDatabase

abstract class UserSpecificCacheDb : RoomDatabase() {

    abstract val userSpecificDao: UserSpecificCacheDao
}
