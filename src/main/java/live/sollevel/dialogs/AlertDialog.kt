/*
 * Wraps an AlertDialogType in a DialogScreen that builds an AlertDialogFragment with that type as
 * its initial arguments, in the same way whether the screen is shown as a plain fragment or as a
 * dialog. The screen is Parcelable. writeToParcel stores only the type, and CREATOR rebuilds the
 * screen from it, so the type is the only state that is saved and restored.
 */
package live.sollevel.dialogs

import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import live.vkplay.models.presentation.alertDialog.AlertDialogArgs
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import app.ui.setInitialArgs

class AlertDialog(val type: AlertDialogType) : DialogScreen("AlertDialog") {
    override fun createFragment(): Fragment {
        val fragment = AlertDialogFragment()
        fragment.setInitialArgs(AlertDialogArgs(type))
        return fragment
    }

    override fun createDialog(): DialogFragment {
        val fragment = AlertDialogFragment()
        fragment.setInitialArgs(AlertDialogArgs(type))
        return fragment
    }

    override fun describeContents(): Int = 0

    class AlertDialogCreator : Parcelable.Creator<AlertDialog> {
        /**
         * The type is read with this class's class loader, and the non-null assertion throws if
         * the parcel holds null where the type should be.
         */
        override fun createFromParcel(parcel: Parcel): AlertDialog = AlertDialog(parcel.readParcelable(AlertDialog::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<AlertDialog?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertDialog> = AlertDialogCreator()
    }
}
