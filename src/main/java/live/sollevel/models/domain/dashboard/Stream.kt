/*
 * Holds one stream's data and carries it between Android components as a Parcel written and read
 * by hand. writeToParcel and CREATOR.createFromParcel walk all 32 constructor fields in the same
 * order with matching calls. Adding, removing or reordering a field means changing both together.
 * ChatSettings is nested in the stream and is parcelled the same way. Several body properties only
 * give other names to constructor fields, and the get functions give Java callers getters for the
 * @JvmField fields.
 */
package live.sollevel.models.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.stream.PlaybackData
import live.sollevel.models.domain.textblock.TextBlock

data class Stream @JvmOverloads constructor(
    val id: Long,
    val serverId: String,
    val isOnline: Boolean,
    val title: String,
    val titleTextBlocks: List<TextBlock>?,
    val viewersCount: Long,
    val likesCount: Long,
    val isLiked: Boolean,
    val previewUrl: String,
    val wsChatChannel: String,
    val wsChatChannelPrivate: String?,
    @JvmField
    val restreamUrl: String?,
    @JvmField
    val restreamOwnerName: String?,
    @JvmField
    val category: Category?,
    val playbackData: PlaybackData?,
    val startTime: Long,
    val endTime: Long,
    val daNick: String,
    val hostBlogUrl: String?,
    val hostDisplayName: String?,
    val wsStreamChannel: String,
    val wsStreamChannelPrivate: String?,
    val wsVelroVoChannel: String?,
    @JvmField
    val chatSettings: ChatSettings?,
    val isChatModerator: Boolean?,
    val hasChatPinnedMessage: Boolean,
    val isHidden: Boolean?,
    @JvmField
    val accessRestrictions: AccessRestrictions,
    @JvmField
    val subscriptionLevel: SubscriptionLevelForContent?,
    val createdAt: Long,
    val donationUrl: String?,
    /** When a planned stream starts (seconds, as startTime), none unless one is planned. */
    val plannedAt: Long? = null
) : Parcelable {

    /**
     * Without a category this is "".
     */
    val categoryTitle: String
        get() = category?.title ?: ""

    /** Moderators write without the slow mode's pause. */
    val isSlowmodeExempt: Boolean
        get() = isChatModerator == true

    /**
     * Builds a new Stream that keeps every other constructor field, so body fields such as online
     * are worked out again from the kept values.
     */
    fun copyWithChatSettings(chatSettings: ChatSettings?, isChatModerator: Boolean?): Stream =
        copy(chatSettings = chatSettings, isChatModerator = isChatModerator)

    /**
     * Set once from isOnline when the object is built. It is not parcelled and not part of equals,
     * but it still follows isOnline, because createFromParcel and copy both run the constructor.
     */
    @JvmField
    val online: Boolean = isOnline

    /** The names the stream screen's avatar binding reads: the host's blog URL and the online flag. */
    val streamNickName: String?
        get() = hostBlogUrl

    val isVerified: Boolean
        get() = isOnline

    /** The donation page's nickname, none while daNick is empty. */
    val donatNickname: String?
        get() = daNick.ifEmpty { null }

    /** The chat delegates' name for isOnline. */
    val isLive: Boolean get() = isOnline

    /** The share delegate's name for isChatModerator: the viewer moderates this stream's chat. */
    val isModerated: Boolean?
        get() = isChatModerator

    /** The share delegate's name for the stream's video: set while the stream has playback data. */
    val url: String?
        get() = playbackData?.vid

    fun getRestreamUrl(): String? = restreamUrl

    fun getCategory(): Category? = category

    fun getRestreamOwnerName(): String? = restreamOwnerName

    fun getChatSettings(): ChatSettings? = chatSettings

    fun getAccessRestrictions(): AccessRestrictions = accessRestrictions

    fun getSubscriptionLevel(): SubscriptionLevelForContent? = subscriptionLevel

    /**
     * A companion named CREATOR gives Stream the static CREATOR field that Parcelable
     * unmarshalling looks up. Stream's own class loader is used so that nested Parcelable types
     * such as Category and PlaybackData can be resolved.
     */
    companion object CREATOR : Parcelable.Creator<Stream> {
        /**
         * The ClassLoader forms of readArrayList and readParcelable are deprecated on newer
         * Android, and the cast of the list to List<TextBlock> cannot be checked at run time.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Stream {
            val classLoader = Stream::class.java.classLoader
            // The arguments follow constructor order, one per write in writeToParcel. The !! reads
            // throw if a non-null String or accessRestrictions comes back null, which the matching
            // writes of non-null fields do not produce.
            return Stream(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readArrayList(classLoader) as List<TextBlock>?,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(classLoader),
                parcel.readValue(classLoader) as Boolean?,
                parcel.readInt() != 0,
                parcel.readValue(classLoader) as Boolean?,
                parcel.readParcelable(classLoader)!!,
                parcel.readParcelable(classLoader),
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(classLoader) as Long?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Stream>(size)
    }

    /**
     * Booleans go as 1 or 0 ints. Nullable Boolean and Long go through writeValue, which also
     * records null, so readValue gives back null or the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(serverId)
        out.writeInt(if (isOnline) 1 else 0)
        out.writeString(title)
        // A null list is written so that readArrayList returns null, which keeps titleBlocks null
        // after the round trip.
        out.writeList(titleTextBlocks)
        out.writeLong(viewersCount)
        out.writeLong(likesCount)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeString(previewUrl)
        out.writeString(wsChatChannel)
        out.writeString(wsChatChannelPrivate)
        out.writeString(restreamUrl)
        out.writeString(restreamOwnerName)
        // A null Parcelable is written as a marker, so readParcelable returns null for a missing
        // category, playback data, chat settings or subscription level.
        out.writeParcelable(category, flags)
        out.writeParcelable(playbackData, flags)
        out.writeLong(startTime)
        out.writeLong(endTime)
        out.writeString(daNick)
        out.writeString(hostBlogUrl)
        out.writeString(hostDisplayName)
        out.writeString(wsStreamChannel)
        out.writeString(wsStreamChannelPrivate)
        out.writeString(wsVelroVoChannel)
        out.writeParcelable(chatSettings, flags)
        out.writeValue(isChatModerator)
        out.writeInt(if (hasChatPinnedMessage) 1 else 0)
        out.writeValue(isHidden)
        out.writeParcelable(accessRestrictions, flags)
        out.writeParcelable(subscriptionLevel, flags)
        out.writeLong(createdAt)
        out.writeString(donationUrl)
        out.writeValue(plannedAt)
    }

    override fun describeContents() = 0

    /**
     * The stream's chat rules, parcelled by hand like Stream. Its writeToParcel and CREATOR handle
     * the seven fields in the same order.
     */
    data class ChatSettings(
        val allowed: Boolean,
        val allowAccess: AccessLevel,
        val allowAccessAfter: Long?,
        val remainingTime: Long?,
        val slowmodeCooldown: Long?,
        val anyMessageTimeout: Long,
        val sameMessageTimeout: Long
    ) : Parcelable {

        /** The chat's access restriction is in force for this user (the chat is not allowed to them), as the Java effects read it. */
        @JvmField
        val enabled: Boolean = !allowed

        /** The slow mode's pause between two messages, in seconds (0 without slow mode). */
        val slowmodeSeconds: Long
            get() = slowmodeCooldown ?: 0L

        /**
         * The order of the constants matters, because mode maps them by position. The parcel
         * carries each constant's name, and AccessLevel.valueOf throws if that name is not found.
         */
        enum class AccessLevel {
            ANY, SUBSCRIBERS, PAID_SUBSCRIBERS
        }

        /** [allowAccess] as the restriction sheet reads it: followers only, or a subscription level. */
        enum class ChatMode { ANY, FOLLOWERS, SUBSCRIBE_LEVEL }

        /**
         * Maps by ordinal: ANY to ANY, SUBSCRIBERS to FOLLOWERS, PAID_SUBSCRIBERS to
         * SUBSCRIBE_LEVEL. Both enums have three constants. A fourth AccessLevel with no ChatMode
         * partner would make entries[...] throw.
         */
        val mode: ChatMode
            get() = ChatMode.entries[allowAccess.ordinal]

        /**
         * allowAccess is written as its name and the three nullable Longs through writeValue. The
         * two timeouts are plain longs because they are never null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (allowed) 1 else 0)
            out.writeString(allowAccess.name)
            out.writeValue(allowAccessAfter)
            out.writeValue(remainingTime)
            out.writeValue(slowmodeCooldown)
            out.writeLong(anyMessageTimeout)
            out.writeLong(sameMessageTimeout)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChatSettings> {
                @Suppress("DEPRECATION")
                override fun createFromParcel(parcel: Parcel): ChatSettings {
                    val classLoader = ChatSettings::class.java.classLoader
                    return ChatSettings(
                        parcel.readInt() != 0,
                        AccessLevel.valueOf(parcel.readString()!!),
                        parcel.readValue(classLoader) as Long?,
                        parcel.readValue(classLoader) as Long?,
                        parcel.readValue(classLoader) as Long?,
                        parcel.readLong(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ChatSettings>(size)
            }
        }
    }
}
