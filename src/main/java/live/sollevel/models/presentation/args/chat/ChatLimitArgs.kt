/*
 * Passes a chat restriction reason and the stream's chat settings through a Parcel by hand. The
 * reason is written as its enum name and the settings follow it. The private constructor, reached
 * through CREATOR, reads them back in that order.
 */
package live.sollevel.models.presentation.args.chat

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.dashboard.Stream
import chatlimit.ChatRestrictionReason

data class ChatLimitArgs(
    val chatLimitType: ChatRestrictionReason,
    val chatSettings: Stream.ChatSettings
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stores the constant's name, not its ordinal. Reading back by name means a constant
        // renamed between write and read makes valueOf throw IllegalArgumentException.
        out.writeString(chatLimitType.name)
        chatSettings.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    /**
     * A null string from the parcel makes the !! throw here. The settings are read only after the
     * reason string, which mirrors writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        chatLimitType = ChatRestrictionReason.valueOf(parcel.readString()!!),
        chatSettings = Stream.ChatSettings.CREATOR.createFromParcel(parcel)
    )

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatLimitArgs> {
            override fun createFromParcel(parcel: Parcel) = ChatLimitArgs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChatLimitArgs>(size)
        }
    }
}
