/*
 * Carries a chat limit type and the stream's chat settings through a Parcel using hand-written
 * code. The enum goes in as its name, and the settings then write themselves into the same parcel,
 * so createFromParcel must read them back in exactly that order.
 */
package live.boosty.domain.stream.chat.quavilia

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.dashboard.Stream

data class ChatLimitArgs(
    val chatLimitType: ChatLimitType,
    val chatSettings: Stream.ChatSettings
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(chatLimitType.name)
            chatSettings.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatLimitArgs> {
        override fun createFromParcel(parcel: Parcel): ChatLimitArgs {
            // valueOf throws if the stored name matches no ChatLimitType constant, and the !!
            // throws if the string is null.
            val chatLimitType = ChatLimitType.valueOf(parcel.readString()!!)
            val chatSettings = Stream.ChatSettings.CREATOR.createFromParcel(parcel)

            return ChatLimitArgs(chatLimitType = chatLimitType, chatSettings = chatSettings)
        }

        override fun newArray(size: Int): Array<ChatLimitArgs?> {
            return arrayOfNulls(size)
        }
    }

}
