/*
 * Holds one blog history record as an immutable value that Moshi serializes through
 * HistoryBlogEntityJsonAdapter. Only stream may be null, and order is 0 when not given.
 */
package live.sollevel.database.models

import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.stream.cache.StreamWithCategory

import app.subscription.PriceTier

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryBlogEntity(
    @JvmField
    val id: String,
    @JvmField
    val blogUrl: String,
    @JvmField
    val hasAdultContent: Boolean,
    @JvmField
    val author: AuthorEntity,
    @JvmField
    val stream: StreamWithCategory?,
    @JvmField
    val subscriptionKind: PriceTier,
    @JvmField
    val isOwner: Boolean,
    @JvmField
    val hasSubscriptionLevels: Boolean,
    @JvmField
    val subscribers: Long,
    @JvmField
    val time: Long,
    @JvmField
    val coverUrlBlog: String,
    @JvmField
    val isBlackListedByUser: Boolean,
    @JvmField
    val channelCoverType: String,
    @JvmField
    val channelCoverImageUrl: String,
    @JvmField
    val notifySubscription: Boolean,
    @JvmField
    val order: Int = 0,
)
