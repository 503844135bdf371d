package live.sollevel.database.common

import androidx.room.RoomDatabase

/**
 * Declares no store accessors of its own, so everything it offers comes from RoomDatabase.
 */
internal abstract class FileCacheDb : RoomDatabase()
