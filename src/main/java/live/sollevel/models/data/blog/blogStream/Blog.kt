/*
 * Holds a blog record with counts, ownership and subscription state, cover details and owner,
 * parsed by Moshi and passable as a Parcelable.
 */
package live.sollevel.models.data.blog.blogStream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto
import live.sollevel.models.data.channel.Count
import app.subscription.PriceTier

/**
 * Only hasAdultContent and coverUrl may be null or absent; every other property is required when
 * parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Blog(
    val count: Count,
    val isOwner: Boolean,
    val hasAdultContent: Boolean?,
    val isSubscribed: Boolean,
    val isBlackListedByUser: Boolean,
    val subscriptionKind: PriceTier,
    val flags: Flags,
    val owner: BaseUserDto,
    val blogUrl: String,
    val coverUrl: String?,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
    val notifySubscription: Boolean,
) : Parcelable
