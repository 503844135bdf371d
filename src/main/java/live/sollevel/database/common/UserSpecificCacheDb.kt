/*
 * Abstract Room database whose single accessor, userDao, returns a UserSpecificCacheWriter.
 */
package live.sollevel.database.common

import app.cache.delegate.UserSpecificCacheWriter

import androidx.room.RoomDatabase

internal abstract class UserSpecificCacheDb : RoomDatabase() {

    abstract fun userDao(): UserSpecificCacheWriter
}
