/*
 * Holds one live stream's details, decoded from JSON by Moshi-generated adapters and passed
 * between Android components as a Parcelable through hand-written writeToParcel methods and
 * matching Creator classes. The nested CountDto and ChatSettingsDto use the same scheme, and the
 * outer class writes and reads them in place within its own parcel stream. In every writer, a
 * nullable non-string value is preceded by an int flag, 0 for null and 1 for present. A nullable
 * list is written as the flag, then its size, then each item. Each createFromParcel must read
 * values in exactly the order its writeToParcel wrote them, so adding, removing or reordering a
 * field means changing both sides together.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.accessRestriction.AccessRestrictionsDto
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.centrifuge.PrivateToken
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.textblock.TextBlockDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The generated adapter rejects JSON that lacks a non-nullable property without a default, or sets
 * one to null. Category has a default, so it may be left out. The other nullable properties accept
 * null.
 */
@JsonClass(generateAdapter = true)
data class StreamInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "daNick") val daNick: String,
    @Json(name = "category") val category: Category? = null,
    @Json(name = "isOnline") val isOnline: Boolean,
    @Json(name = "isEnded") val isEnded: Boolean,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "startTime") val startTime: Long?,
    @Json(name = "endTime") val endTime: Long?,
    @Json(name = "count") val count: CountDto,
    @Json(name = "title") val title: String,
    @Json(name = "data") val data: List<PlaybackDataDto>?,
    @Json(name = "titleData") val titleData: List<TextBlockDto>?,
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "wsChatChannel") val wsChatChannel: String,
    @Json(name = "hostForStreamer") val hostApiForStreamer: HostForStreamerDto?,
    @Json(name = "wsChatChannelPrivate") val wsChatChannelPrivate: String?,
    @Json(name = "wsLimitedChatChannel") val wsLimitedChatChannel: PrivateToken?,
    @Json(name = "wsLimitedChatChannelPrivate") val wsLimitedChatChannelPrivate: PrivateToken?,
    @Json(name = "wsStreamChannel") val wsStreamChannel: String,
    @Json(name = "wsStreamChannelPrivate") val wsStreamChannelPrivate: String?,
    @Json(name = "wsVelroVoChannel") val wsVelroVoChannel: String?,
    @Json(name = "chatSettings") val chatSettings: ChatSettingsDto,
    @Json(name = "isBlackListedByUser") val isBlackListedByUser: Boolean,
    @Json(name = "isChatModerator") val isChatModerator: Boolean,
    @Json(name = "hasChatPinnedMessage") val hasChatPinnedMessage: Boolean?,
    @Json(name = "isHidden") val isHidden: Boolean?,
    @Json(name = "accessRestrictions") val accessRestrictions: AccessRestrictionsDto,
    @Json(name = "subscriptionLevel") val subscriptionLevelStream: SubscriptionLevelForContent?,
    @Json(name = "subscriptionLevels") val subscriptionLevels: List<SubscriptionLevelForContent>?,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "plannedAt") val plannedAt: Long?
) : Parcelable {
    // Viewer and like counts; the outer class writes it in place without a presence flag, since
    // count is non-nullable.
    @JsonClass(generateAdapter = true)
    data class CountDto(
        @Json(name = "viewers") val viewers: Long,
        @Json(name = "likes") val likes: Long?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is the viewers long, then a flag, then likes if present. For example, viewers
         * 1200 with likes null writes 1200 then 0. With likes 35 it writes 1200, 1, 35.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(viewers)
            if (likes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(likes)
            }
        }

        companion object {
            @JvmField
            val CREATOR = CountCreator()
        }

        class CountCreator : Parcelable.Creator<CountDto> {
            /**
             * The flag int is consumed before likes is read, so a null likes leaves the stream
             * positioned at whatever the caller wrote next.
             */
            override fun createFromParcel(parcel: Parcel) =
                CountDto(
                    viewers = parcel.readLong(),
                    likes = if (parcel.readInt() == 0) null else parcel.readLong()
                )

            /**
             * Returns an array of nulls sized for the framework to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<CountDto?>(size)
        }
    }

    // Chat rules for the stream. The three nullable timing values share the flag-then-long layout,
    // and the two timeouts are always present.
    @JsonClass(generateAdapter = true)
    data class ChatSettingsDto(
        @Json(name = "allowed") val allowed: Boolean,
        @Json(name = "allowAccess") val allowAccess: AccessLevel,
        @Json(name = "allowAccessAfter") val allowAccessAfter: Long?,
        @Json(name = "remainingTime") val remainingTime: Long?,
        @Json(name = "slowmodeCooldown") val slowmodeCooldown: Long?,
        @Json(name = "anyMessageTimeout") val anyMessageTimeout: Long,
        @Json(name = "sameMessageTimeout") val sameMessageTimeout: Long,
    ) : Parcelable {
        /** [allowed] under the name its JSON adapter writes it. */
        val isAllowed: Boolean
            get() = allowed

        @JsonClass(generateAdapter = false)
        enum class AccessLevel {
            @Json(name = "any")
            ANY,

            @Json(name = "subscribers")
            SUBSCRIBERS,

            @Json(name = "paid_subscribers")
            PAID_SUBSCRIBERS
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is allowed as an int, the access level as a string, three flagged longs, then
         * the two timeouts. For example, slowmodeCooldown 30 with the other nullables absent gives
         * …, 0, 0, 1, 30, followed by the two timeouts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (allowed) 1 else 0)
            // The constant's Kotlin name is written, not its JSON name. Renaming a constant breaks
            // reading any parcel written under the old name.
            parcel.writeString(allowAccess.name)
            if (allowAccessAfter == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(allowAccessAfter)
            }
            if (remainingTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(remainingTime)
            }
            if (slowmodeCooldown == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(slowmodeCooldown)
            }
            parcel.writeLong(anyMessageTimeout)
            parcel.writeLong(sameMessageTimeout)
        }

        companion object {
            @JvmField
            val CREATOR = ChatSettingsCreator()
        }

        class ChatSettingsCreator : Parcelable.Creator<ChatSettingsDto> {
            /**
             * AccessLevel.valueOf throws IllegalArgumentException if the stored name matches no
             * constant, and the !! throws if the string read back is null.
             */
            override fun createFromParcel(parcel: Parcel) =
                ChatSettingsDto(
                    allowed = parcel.readInt() != 0,
                    allowAccess = AccessLevel.valueOf(parcel.readString()!!),
                    allowAccessAfter = if (parcel.readInt() == 0) null else parcel.readLong(),
                    remainingTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    slowmodeCooldown = if (parcel.readInt() == 0) null else parcel.readLong(),
                    anyMessageTimeout = parcel.readLong(),
                    sameMessageTimeout = parcel.readLong()
                )

            override fun newArray(size: Int) = arrayOfNulls<ChatSettingsDto?>(size)
        }
    }

    // No file descriptors are carried, hence 0.
    override fun describeContents(): Int {
        return 0
    }

    // Nested Parcelables are written through their own writeToParcel without a class name. The
    // reader must therefore know each type and use its creator at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(daNick)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is read back through parcelableCreator<Category>(), which only works because
            // the flag already told the reader that a value follows.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (isEnded) 1 else 0)
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes one or two ints: null writes 0, false writes 1, 0, and true
            // writes 1, 1.
            parcel.writeInt(if (isLiked) 1 else 0)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        // Written with no flag, because count can never be null.
        count.writeToParcel(parcel, flags)
        parcel.writeString(title)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items, so the reader knows how many to pull. Null writes
            // 0, an empty list writes 1, 0, and two items write 1, 2, then both items. This keeps
            // null distinct from empty.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (titleData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleData.size)
            for (item in titleData) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(previewUrl)
        parcel.writeString(wsChatChannel)
        if (hostApiForStreamer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hostApiForStreamer.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null itself and readString returns it, so nullable strings
        // here need no separate flag.
        parcel.writeString(wsChatChannelPrivate)
        if (wsLimitedChatChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wsLimitedChatChannel.writeToParcel(parcel, flags)
        }
        if (wsLimitedChatChannelPrivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wsLimitedChatChannelPrivate.writeToParcel(parcel, flags)
        }
        parcel.writeString(wsStreamChannel)
        parcel.writeString(wsStreamChannelPrivate)
        parcel.writeString(wsVelroVoChannel)
        // Written inline; ChatSettingsDto.CREATOR reads it back at the same point.
        chatSettings.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBlackListedByUser) 1 else 0)
        parcel.writeInt(if (isChatModerator) 1 else 0)
        if (hasChatPinnedMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasChatPinnedMessage) 1 else 0)
        }
        if (isHidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHidden) 1 else 0)
        }
        // Always present, so no flag; it is read with parcelableCreator<AccessRestrictionsDto>().
        accessRestrictions.writeToParcel(parcel, flags)
        if (subscriptionLevelStream == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionLevelStream.writeToParcel(parcel, flags)
        }
        if (subscriptionLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same size-prefixed layout as data and titleData, so the same null-versus-empty
            // distinction holds.
            parcel.writeInt(subscriptionLevels.size)
            for (item in subscriptionLevels) {
                item.writeToParcel(parcel, flags)
            }
        }
        // createdAt is non-nullable and written bare, while plannedAt after it carries a flag.
        parcel.writeLong(createdAt)
        if (plannedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(plannedAt)
        }
    }

    companion object {
        /**
         * Static entry point the framework uses to rebuild StreamInfoDto from a parcel.
         */
        @JvmField
        val CREATOR = StreamInfoCreator()
    }

    class StreamInfoCreator : Parcelable.Creator<StreamInfoDto> {
        /**
         * The named arguments are evaluated top to bottom, which is what keeps the reads in writer
         * order. Each nested type is read through CREATOR, either its own or one looked up by
         * parcelableCreator from kotlinx.parcelize. Each List(size) { } builder reads exactly size
         * items in sequence. The !! on non-nullable strings throws if the parcel holds null at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel) =
            StreamInfoDto(
                id = parcel.readString()!!,
                daNick = parcel.readString()!!,
                category = if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                isOnline = parcel.readInt() != 0,
                isEnded = parcel.readInt() != 0,
                isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                count = CountDto.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                data = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _: Int ->
                    parcelableCreator<PlaybackDataDto>().createFromParcel(parcel)
                },
                titleData = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _: Int ->
                    TextBlockDto.CREATOR.createFromParcel(parcel)
                },
                previewUrl = parcel.readString()!!,
                wsChatChannel = parcel.readString()!!,
                hostApiForStreamer = if (parcel.readInt() == 0) null else parcelableCreator<HostForStreamerDto>().createFromParcel(parcel),
                wsChatChannelPrivate = parcel.readString(),
                wsLimitedChatChannel = if (parcel.readInt() == 0) null else PrivateToken.CREATOR.createFromParcel(parcel),
                wsLimitedChatChannelPrivate = if (parcel.readInt() == 0) null else PrivateToken.CREATOR.createFromParcel(
                    parcel),
                wsStreamChannel = parcel.readString()!!,
                wsStreamChannelPrivate = parcel.readString(),
                wsVelroVoChannel = parcel.readString(),
                chatSettings = ChatSettingsDto.CREATOR.createFromParcel(parcel),
                isBlackListedByUser = parcel.readInt() != 0,
                isChatModerator = parcel.readInt() != 0,
                hasChatPinnedMessage = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isHidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                accessRestrictions = parcelableCreator<AccessRestrictionsDto>().createFromParcel(parcel),
                subscriptionLevelStream = if (parcel.readInt() == 0) null else parcelableCreator<SubscriptionLevelForContent>().createFromParcel(
                    parcel),
                subscriptionLevels = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _: Int ->
                    parcelableCreator<SubscriptionLevelForContent>().createFromParcel(parcel)
                },
                createdAt = parcel.readLong(),
                plannedAt = if (parcel.readInt() == 0) null else parcel.readLong()
            )

        /**
         * Same pattern as the nested creators: a null-filled array of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<StreamInfoDto?>(size)
    }
}
