/*
 * Models a channel decoded from JSON that carries no channel id: subscriber count, the viewer's
 * relation to the channel, its owner, flags and cover data. Each property maps to the key named in
 * its @Json annotation, and the class is Parcelable so it can pass between Android components.
 */
package live.sollevel.models.data.channel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

/**
 * The key blogUrl fills channelUrl. Only hasAdultContent, description and coverUrl may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelWithoutIdDto(
    @Json(name = "count")
    val count: Count,
    @Json(name = "isOwner")
    val isOwner: Boolean,
    @Json(name = "hasAdultContent")
    val hasAdultContent: Boolean?,
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean,
    @Json(name = "isBlackListedByUser")
    val isBlackListedByUser: Boolean,
    @Json(name = "subscriptionKind")
    val subscriptionKind: SubscriptionKind,
    @Json(name = "flags")
    val flags: Flags,
    @Json(name = "owner")
    val owner: BaseUserDto,
    @Json(name = "blogUrl")
    val channelUrl: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "coverUrl")
    val coverUrl: String?,
    @Json(name = "channelCoverType")
    val channelCoverType: String,
    @Json(name = "channelCoverImageUrl")
    val channelCoverImageUrl: String,
    @Json(name = "notifySubscription")
    val notifySubscription: Boolean
) : Parcelable
