/*
 * Declares a single stateless DialogScreen that opens ChooseOptionBottomSheetFragment preset to
 * AssignTimeoutOptionsBottomSheetType, both as a fragment and as a dialog. Because the screen is
 * an object, parceling writes one placeholder int, and restoring reads that int back and returns
 * the same singleton instance.
 */
package live.sollevel.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs
import live.vkplay.models.presentation.chooseOptions.content.AssignTimeoutOptionsBottomSheetType
import app.dashboard.diff.ChooseOptionBottomSheetFragment
import app.ui.setInitialArgs

object AssignTimeoutDialog : DialogScreen("AssignTimeoutDialog") {
    override fun createFragment(): Fragment {
        val fragment = ChooseOptionBottomSheetFragment()
        fragment.setInitialArgs(
            ChooseOptionBottomSheetArgs(
                type = AssignTimeoutOptionsBottomSheetType
            )
        )
        return fragment
    }

    override fun createDialog(): DialogFragment {
        val fragment = ChooseOptionBottomSheetFragment()
        fragment.setInitialArgs(
            ChooseOptionBottomSheetArgs(
                type = AssignTimeoutOptionsBottomSheetType
            )
        )
        return fragment
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int carries no data. createFromParcel reads it only to keep the read side in step
        // with this write.
        parcel.writeInt(1)
    }

    class AssignTimeoutDialogCreator : Parcelable.Creator<AssignTimeoutDialog> {
        override fun createFromParcel(parcel: Parcel): AssignTimeoutDialog {
            parcel.readInt()
            return AssignTimeoutDialog
        }

        override fun newArray(size: Int): Array<AssignTimeoutDialog?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AssignTimeoutDialog> = AssignTimeoutDialogCreator()
}
