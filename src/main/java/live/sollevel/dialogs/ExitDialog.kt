/*
 * Defines a DialogScreen that shows ExitDialogFragment with no arguments, either as a fragment or
 * as a dialog. It holds no state, so parceling writes one placeholder int, and restoring reads
 * that int and returns a new ExitDialog.
 */
package live.sollevel.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import exitdialog.ExitDialogFragment

class ExitDialog : DialogScreen("ExitDialog") {
    override fun createFragment(): Fragment {
        return ExitDialogFragment()
    }

    override fun createDialog(): DialogFragment {
        return ExitDialogFragment()
    }

    override fun describeContents(): Int = 0

    class ExitDialogCreator : Parcelable.Creator<ExitDialog> {
        override fun createFromParcel(parcel: Parcel): ExitDialog {
            // Reads the placeholder int written by writeToParcel so that the parcel position
            // matches what was written.
            parcel.readInt()
            return ExitDialog()
        }

        override fun newArray(size: Int): Array<ExitDialog?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitDialog> = ExitDialogCreator()
    }
}
