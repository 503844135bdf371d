/*
 * Holds a channel's data as parsed by Moshi and moves it between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, because
 * a Parcel is read by position. Booleans travel as ints and the enum as its name. Nested types use
 * their own parcel code, and each nullable nested object sits behind a 0/1 presence flag.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import live.sollevel.models.data.user.BaseUserDto
import live.sollevel.models.domain.channel.WebSocket

import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates the adapter from these annotations; the JSON key "state" fills channelStatus,
 * and streamerActivity defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "count")
    val count: Count,
    @Json(name = "hasAdultContent")
    val hasAdultContent: Boolean,
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean,
    @Json(name = "isBlackListedByUser")
    val isBlackListedByUser: Boolean,
    @Json(name = "subscriptionKind")
    val subscriptionKind: SubscriptionKind,
    @Json(name = "hasSubscriptionLevels")
    val hasSubscriptionLevels: Boolean,
    @Json(name = "owner")
    val owner: BaseUserDto,
    @Json(name = "channelUrl")
    val channelUrl: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "coverUrl")
    val coverUrl: String,
    @Json(name = "channelCoverType")
    val channelCoverType: String,
    @Json(name = "channelCoverImageUrl")
    val channelCoverImageUrl: String,
    @Json(name = "hasNotifySubscription")
    val hasNotifySubscription: Boolean,
    @Json(name = "coverRecord")
    val coverRecord: RecordShortInfoDto?,
    @Json(name = "webSocket")
    val webSocket: WebSocket?,
    @Json(name = "state")
    val channelStatus: String,
    @Json(name = "streamerActivity")
    val streamerActivity: BaseUserDto.StreamerActivity? = null,
    @Json(name = "isClipCreationAllowed")
    val isClipCreationAllowed: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A field added, removed or moved here must be changed the same way in createFromParcel, or
     * every later read gets the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        count.writeToParcel(dest, flags)
        // true is written as 1, and the reader turns any non-zero int back into true.
        dest.writeInt((if (hasAdultContent) 1 else 0))
        dest.writeInt((if (isSubscribed) 1 else 0))
        dest.writeInt((if (isBlackListedByUser) 1 else 0))
        // The enum travels as its name, and SubscriptionKind.valueOf on the read side throws
        // IllegalArgumentException for a name it does not know.
        dest.writeString(subscriptionKind.name)
        dest.writeInt(if (hasSubscriptionLevels) 1 else 0)
        owner.writeToParcel(dest, flags)
        dest.writeString(channelUrl)
        // description is nullable; writeString accepts null, and readString gives null back.
        dest.writeString(description)
        dest.writeString(coverUrl)
        dest.writeString(channelCoverType)
        dest.writeString(channelCoverImageUrl)
        dest.writeInt(if (hasNotifySubscription) 1 else 0)
        // The flag tells the reader whether a body follows: a null coverRecord writes only 0, and
        // the reader, seeing 0, returns null without consuming more.
        if (coverRecord == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coverRecord.writeToParcel(dest, flags)
        }
        if (webSocket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            webSocket.writeToParcel(dest, flags)
        }
        dest.writeString(channelStatus)
        if (streamerActivity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            streamerActivity.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isClipCreationAllowed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChannelDto> {
        /**
         * Reads in exactly the order writeToParcel wrote; each !! applies to a string that was
         * written from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel) = ChannelDto(
            id = parcel.readString()!!,
            count = parcelableCreator<Count>().createFromParcel(parcel),
            hasAdultContent = parcel.readInt() != 0,
            isSubscribed = parcel.readInt() != 0,
            isBlackListedByUser = parcel.readInt() != 0,
            subscriptionKind = SubscriptionKind.valueOf(parcel.readString()!!),
            hasSubscriptionLevels = parcel.readInt() != 0,
            owner = parcelableCreator<BaseUserDto>().createFromParcel(parcel),
            channelUrl = parcel.readString()!!,
            description = parcel.readString(),
            coverUrl = parcel.readString()!!,
            channelCoverType = parcel.readString()!!,
            channelCoverImageUrl = parcel.readString()!!,
            hasNotifySubscription = parcel.readInt() != 0,
            coverRecord = if (parcel.readInt() != 0) {
                RecordShortInfoDto.CREATOR.createFromParcel(parcel)
            } else null,
            webSocket = if (parcel.readInt() != 0) {
                parcelableCreator<WebSocket>().createFromParcel(parcel)
            } else null,
            channelStatus = parcel.readString()!!,
            streamerActivity = if (parcel.readInt() != 0) {
                parcelableCreator<BaseUserDto.StreamerActivity>().createFromParcel(parcel)
            } else null,
            isClipCreationAllowed = parcel.readInt() != 0
        )

        /**
         * Returns the requested number of null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<ChannelDto?> = arrayOfNulls(size)
    }
}
