/*
 * Describes a navigation screen named "HistoryMessages" that carries a blog URL and an open-user
 * id. It turns them into a HistoryMessagesFragment whose initial arguments are set before it is
 * returned. The screen can be written to a Parcel and restored from one: writeToParcel stores both
 * strings, and the creator reads them back in the same order.
 */
package live.sollevel.historymessages.presentation.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.FragmentArgsKt
import com.dravotra.core.navigation.DialogScreen
import history.HistoryMessagesFragment
import live.sollevel.historymessages.domain.store.HistoryMessagesArgs

class HistoryMessagesDialog(
    val blogUrl: String,
    val idOfOpenUser: String
) : DialogScreen("HistoryMessages") {

    class HistoryMessagesDialogCreator : Parcelable.Creator<HistoryMessagesDialog> {
        /**
         * Fields are read in the order writeToParcel writes them, and a null string fails at `!!`.
         */
        override fun createFromParcel(parcel: Parcel) = HistoryMessagesDialog(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HistoryMessagesDialog?> = arrayOfNulls(size)
    }

    override fun createFragment(): Fragment {
        val args = HistoryMessagesArgs(blogUrl, idOfOpenUser)
        val fragment = HistoryMessagesFragment()
        FragmentArgsKt.setInitialArgs(fragment, args)
        return fragment
    }

    /**
     * This builds exactly what createFragment builds. Returning it as a DialogFragment means
     * HistoryMessagesFragment serves as both screen kinds.
     */
    override fun createDialog(): DialogFragment {
        val args = HistoryMessagesArgs(blogUrl, idOfOpenUser)
        val fragment = HistoryMessagesFragment()
        FragmentArgsKt.setInitialArgs(fragment, args)
        return fragment
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(idOfOpenUser)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryMessagesDialog> = HistoryMessagesDialogCreator()
    }
}
