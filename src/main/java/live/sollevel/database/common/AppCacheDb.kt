/*
 * Declares an abstract RoomDatabase subclass whose five abstract accessors each hand out one DAO
 * or store type, for example blogDao returning BlogHistoryStore.
 */
package live.sollevel.database.common

import app.cache.dao.BlockedBlogDao
import app.cache.dao.BlogHistoryStore
import app.cache.dao.CategoryHistoryStore
import app.cache.dao.FollowedChannelsStore
import app.cache.dao.HideDisclaimerDao

import androidx.room.RoomDatabase

abstract class AppCacheDb : RoomDatabase() {

    abstract fun historyDao(): CategoryHistoryStore

    abstract fun channelDao(): HideDisclaimerDao

    abstract fun streamDao(): BlockedBlogDao

    abstract fun blogDao(): BlogHistoryStore

    abstract fun categoryDao(): FollowedChannelsStore
}
