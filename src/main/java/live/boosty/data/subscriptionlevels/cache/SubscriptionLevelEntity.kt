package live.boosty.data.subscriptionlevels.cache

import founder.service.api.catalog.BlogSubscriptions
import java.math.BigDecimal
import live.boosty.data.db.cache.CachedEntity

/** A cached paid level of a blog, under the names SubscriptionLevelDao gives it; [levelId] is the server's id. */
data class SubscriptionLevelEntity(
    override val id: Long,
    val levelId: String,
    val levelName: String,
    val price: BigDecimal,
    val externalApps: Boolean,
    val ds: Boolean,
    val blockText: String,
    val blockImage: String?,
    val currentId: String?,
    val nextId: String?,
    val blogId: Long,
) : CachedEntity {
    override val serverId: String
        get() = levelId
}

/** A cached subscription; [levelId] is the local id of its level. */
data class SubscriptionEntity(val index: Long, val levelId: Long?, val offTime: Long?)

/** The DAO reads the services' isConfigured flags as enabled. */
val BlogSubscriptions.Telegram.enabled: Boolean
    get() = isConfigured

val BlogSubscriptions.Discord.enabled: Boolean
    get() = isConfigured
