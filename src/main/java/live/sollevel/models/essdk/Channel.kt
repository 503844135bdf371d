/*
 * Parcelable channel record holding its owner as a BaseUser, subscription tier and flags,
 * subscriber count, cover details and an optional Stream; Parcelize writes these constructor
 * properties in their declared order.
 */
package live.sollevel.models.essdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import app.subscription.PriceTier

@Parcelize
data class Channel(
    val id: Long,
    val channelUrl: String,
    val hasAdultContent: Boolean,
    val owner: BaseUser,
    val isOwner: Boolean,
    val subscriptionKind: PriceTier,
    val hasSubscriptionLevels: Boolean,
    val subscribers: Long,
    val stream: Stream?,
    val coverUrlChannel: String,
    val isBlackListedByUser: Boolean,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
    val notifySubscription: Boolean,
) : Parcelable
