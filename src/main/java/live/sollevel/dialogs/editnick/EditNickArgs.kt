/*
 * Carries the nickname into EditNickFragment as a Parcelable argument, written and read as exactly
 * one string.
 */
package live.sollevel.dialogs.editnick

import android.os.Parcel
import android.os.Parcelable

data class EditNickArgs(
    val nick: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<EditNickArgs> {
        override fun createFromParcel(source: Parcel): EditNickArgs {
            // readString()!! throws on a null entry; the read order must match writeToParcel,
            // which writes only nick.
            return EditNickArgs(
                nick = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditNickArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nick)
    }
}
