/*
 * A blog's stored fields. The Moshi annotation asks for a generated adapter. Only lastStreamId may
 * be null, so every other field must be present whenever one is read.
 */
package blogs

import app.subscription.PriceTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogEntity(
    val id: Long,
    val blogUrl: String,
    val hasAdultContent: Boolean,
    val lastStreamId: Long?,
    val subscriptionKind: PriceTier,
    val isOwner: Boolean,
    val hasSubscriptionLevels: Boolean,
    val subscribers: Long,
    val lastUpdatedMillis: Long,
    val coverUrlBlog: String,
    val isBlackListedByUser: Boolean,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
    val notifySubscription: Boolean
)
