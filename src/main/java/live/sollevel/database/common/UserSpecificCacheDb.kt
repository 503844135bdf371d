package live.sollevel.database.common

import app.cache.delegate.UserSpecificCacheWriter

import x4.s_2

/**
 * Kept apart from AppCacheDb, and only the user-specific cache writer is reachable through it.
 */
internal abstract class UserSpecificCacheDb : s_2() {

    abstract fun userDao(): UserSpecificCacheWriter
}
