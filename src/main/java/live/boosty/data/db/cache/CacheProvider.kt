package live.boosty.data.db.cache

import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelDao

/** The current user's cache DAOs. */
interface CacheProvider {
    suspend fun getSubscriptionLevelDao(): SubscriptionLevelDao
}
