/*
 * Defines the nickname-editing dialog destination. It holds the current nick and hands it to
 * EditNickFragment through EditNickArgs from either factory method. It parcels itself as a single
 * string so navigation state can be restored.
 */
package live.sollevel.dialogs

import androidx.fragment.app.DialogFragment
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import editnickscreen.EditNickFragment
import fragmentargs.bindArgs
import live.sollevel.dialogs.editnick.EditNickArgs

data class EditNick(
    val nick: String
): DialogScreen("EditNick") {
    override fun createFragment(): Fragment {
        return EditNickFragment().apply {
            bindArgs(EditNickArgs(nick))
        }
    }

    override fun createDialogScreen(): DialogFragment {
        return EditNickFragment().apply {
            bindArgs(EditNickArgs(nick))
        }
    }

    companion object CREATOR: Parcelable.Creator<EditNick> {
        override fun createFromParcel(source: Parcel): EditNick {
            // The !! throws if the parcel holds a null string here; writeToParcel writes the
            // non-null nick, so a parcel written by this class reads back cleanly.
            return EditNick(source.readString()!!)
        }

        override fun newArray(size: Int): Array<EditNick?> {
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
