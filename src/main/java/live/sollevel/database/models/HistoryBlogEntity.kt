package live.sollevel.database.models

import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.stream.cache.StreamWithCategory

import app.subscription.PriceTier

import com.squareup.moshi.JsonClass

/**
 * stream is the only nullable field and order the only one with a default (0).
 * HistoryBlogEntityJsonAdapter relies on both facts.
 */
@JsonClass(generateAdapter = true)
data class HistoryBlogEntity(
    val id: String,
    val blogUrl: String,
    val hasAdultContent: Boolean,
    val author: AuthorEntity,
    val stream: StreamWithCategory?,
    val subscriptionKind: PriceTier,
    val isOwner: Boolean,
    val hasSubscriptionLevels: Boolean,
    val subscribers: Long,
    val time: Long,
    val coverUrlBlog: String,
    val isBlackListedByUser: Boolean,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
    val notifySubscription: Boolean,
    val order: Int = 0,
)
