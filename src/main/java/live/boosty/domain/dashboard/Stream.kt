/*
 * Stream is the Parcelable snapshot of one stream: ids, counters, chat channels, host details,
 * optional category, StreamData and ChatSettings. writeToParcel lays out the fields one after
 * another, and StreamCreator rebuilds them positionally, so the two must list fields in the same
 * order. Nullable nested objects and nullable Booleans get an int presence flag first, while
 * nullable Strings rely on writeString storing null itself. ChatSettings uses the same flag scheme
 * for its optional fields and derives isSubscribersOnly when it is constructed.
 */
package live.boosty.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.stream.StreamData

data class Stream(
    val id: Long,
    val serverId: String,
    val isOnline: Boolean,
    val title: String,
    val viewersCount: Long,
    val likesCount: Long,
    val isLiked: Boolean,
    val previewUrl: String,
    val wsChatChannel: String,
    val wsChatChannelPrivate: String?,
    val category: Category?,
    val data: StreamData?,
    val startTime: Long,
    val endTime: Long,
    val daNick: String,
    val hostBlogUrl: String?,
    val hostDisplayName: String?,
    val wsStreamChannel: String,
    val wsVelroVoChannel: String?,
    val chatSettings: ChatSettings?,
    val isChatModerator: Boolean?,
    val hasChatPinnedMessage: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(serverId)
        out.writeInt(if (isOnline) 1 else 0)
        out.writeString(title)
        out.writeLong(viewersCount)
        out.writeLong(likesCount)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeString(previewUrl)
        out.writeString(wsChatChannel)
        // Nullable strings need no flag, because writeString records null and readString gives it
        // back as null.
        out.writeString(wsChatChannelPrivate)
        // A 0 marks a missing category; a 1 means the category's own fields follow, read by
        // Category.CREATOR.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeLong(startTime)
        out.writeLong(endTime)
        out.writeString(daNick)
        out.writeString(hostBlogUrl)
        out.writeString(hostDisplayName)
        out.writeString(wsStreamChannel)
        out.writeString(wsVelroVoChannel)
        if (chatSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            chatSettings.writeToParcel(out, flags)
        }
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example, false
        // becomes 1,0 and null becomes a single 0.
        if (isChatModerator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isChatModerator) 1 else 0)
        }
        out.writeInt(if (hasChatPinnedMessage) 1 else 0)
    }

    class StreamCreator : Parcelable.Creator<Stream> {
        override fun createFromParcel(parcel: Parcel): Stream {
            // The arguments map to the constructor by position and must follow writeToParcel's
            // order; each presence flag is read just before the value it guards.
            return Stream(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StreamData.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChatSettings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Stream?> {
            return arrayOfNulls(size)
        }
    }

    data class ChatSettings(
        val allowed: Boolean?,
        val allowAccess: AllowAccess?,
        val allowAccessAfter: Long?,
        val remainingTime: Long?,
        val anyMessageTimeout: Long,
        val sameMessageTimeout: Long
    ) : Parcelable {

        enum class AllowAccess {
            ANY, SUBSCRIBERS, PAID_SUBSCRIBERS
        }

        /**
         * This is a body property, so it is not parcelled and not part of equals; it is recomputed
         * on each construction. For example, allowed=false with SUBSCRIBERS gives true,
         * allowed=null gives false, and allowed=false with ANY gives false.
         */
        val isSubscribersOnly: Boolean =
            allowed == false && (allowAccess == AllowAccess.SUBSCRIBERS || allowAccess == AllowAccess.PAID_SUBSCRIBERS)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each of the four optional fields is written as a presence int, then the value when there
         * is one; the two timeouts are always written as plain longs.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (allowed == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (allowed) 1 else 0)
            }
            if (allowAccess == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The enum is stored by name and read back with valueOf, so renaming a constant
                // makes older parcels fail to load.
                out.writeString(allowAccess.name)
            }
            if (allowAccessAfter == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(allowAccessAfter)
            }
            if (remainingTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(remainingTime)
            }
            out.writeLong(anyMessageTimeout)
            out.writeLong(sameMessageTimeout)
        }

        class ChatSettingsCreator : Parcelable.Creator<ChatSettings> {
            override fun createFromParcel(parcel: Parcel): ChatSettings {
                return ChatSettings(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else AllowAccess.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ChatSettings?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatSettings> = ChatSettingsCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stream> = StreamCreator()
    }
}
