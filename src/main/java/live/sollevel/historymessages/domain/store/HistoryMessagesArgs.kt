/*
 * Holds the two strings the history messages screen needs at start, blogUrl and idOfOpenUser. It
 * parcels them in that order.
 */
package live.sollevel.historymessages.domain.store

import android.os.Parcel
import android.os.Parcelable

data class HistoryMessagesArgs(
    val blogUrl: String,
    val idOfOpenUser: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<HistoryMessagesArgs> {
        override fun createFromParcel(source: Parcel): HistoryMessagesArgs {
            // Both reads use !! and follow the write order of writeToParcel. Because both fields
            // are strings, swapping the order on one side would silently exchange blogUrl and
            // idOfOpenUser instead of failing.
            return HistoryMessagesArgs(
                blogUrl = source.readString()!!,
                idOfOpenUser = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HistoryMessagesArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(blogUrl)
            writeString(idOfOpenUser)
        }
    }
}
