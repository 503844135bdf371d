/*
 * Describes a channel-related message from the server and lets it travel in Android Parcels. Only
 * type is mandatory, and the five flag and timer fields may be null. writeToParcel and
 * CREATOR.createFromParcel form a pair that must write and read the fields in the same order, with
 * a presence int before each nullable value.
 */
package ru.sollevel.user.models.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUserChannelMessageDto(
    @Json(name = "type") val type: String,
    @Json(name = "isPermanent") val isPermanent: Boolean?,
    @Json(name = "isTemporary") val isTemporary: Boolean?,
    @Json(name = "isByStream") val isByStream: Boolean?,
    @Json(name = "remainingTime") val remainingTime: Long?,
    @Json(name = "notifySubscription") val notifySubscription: Boolean?,
) : Parcelable {

    /**
     * Lists known values of type with their wire strings. The adapter reads type as a plain
     * String, so unlisted values still load.
     */
    enum class ChannelMessageType(private val key: String) {
        CHAT_BAN("chat_ban"),
        CHAT_UNBAN("chat_unban"),
        NOTIFY_SUBSCRIPTIONS_SETTINGS("notify_subscription_settings"),
        FOLLOW_CHANNEL("follow_channel"),
        SUBSCRIBE_ON_CHANNEL("subscribe_on_channel"),
        UNFOLLOW_CHANNEL("unfollow_channel"),
        UNSUBSCRIBE_FROM_CHANNEL("unsubscribe_from_channel"),
        CHANGE_CHANNEL_SUBSCRIPTION_LEVEL("change_channel_subscription_level");

        fun getKey() = key
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)

        // Each nullable field becomes a 0 marker when null, or a 1 marker followed by its value.
        // For example, isPermanent = true writes 1 then 1, and null writes only 0.
        if (isPermanent == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isPermanent) 1 else 0)
        }

        if (isTemporary == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isTemporary) 1 else 0)
        }

        if (isByStream == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isByStream) 1 else 0)
        }

        // Here the 1 marker is followed by a long rather than an int.
        if (remainingTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(remainingTime)
        }

        if (notifySubscription == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (notifySubscription) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUserChannelMessageDto> =
            object : Parcelable.Creator<ResponseUserChannelMessageDto> {
                // Arguments are evaluated left to right, so the reads follow the write order. Each
                // marker read decides whether the next value is read at all. readString()!! relies
                // on type always having been written as non-null.
                override fun createFromParcel(source: Parcel) =
                    ResponseUserChannelMessageDto(
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0
                    )

                // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
                override fun newArray(size: Int): Array<ResponseUserChannelMessageDto?> =
                    arrayOfNulls(size)
            }
    }
}
