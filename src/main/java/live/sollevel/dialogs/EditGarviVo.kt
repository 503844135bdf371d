/*
 * Describes a dialog destination that carries one Int selection. Both factory methods build a
 * fresh fragment with that value bound as arguments. The Parcelable members let the destination
 * itself be saved and restored as that same single Int.
 */
package live.sollevel.dialogs

import D1.g_2
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import editnickcolorscreen.EditGarviVoFragment
import fragmentargs.bindArgs
import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs

data class EditGarviVo(
    val selectedGarviVo: Int
): DialogScreen("EditGarviVo") {
    /**
     * Each factory returns a new EditGarviVoFragment that gets the selected colour through
     * EditGarviVoArgs.
     */
    override fun createFragment(): Fragment {
        return EditGarviVoFragment().apply {
            bindArgs(EditGarviVoArgs(selectedGarviVo))
        }
    }

    override fun createDialogScreen(): g_2 {
        return EditGarviVoFragment().apply {
            bindArgs(EditGarviVoArgs(selectedGarviVo))
        }
    }

    companion object CREATOR: Parcelable.Creator<EditGarviVo> {
        override fun createFromParcel(source: Parcel): EditGarviVo {
            // Reads back the one Int that writeToParcel writes; a field added to either side must
            // be added to both in the same order.
            return EditGarviVo(source.readInt())
        }

        override fun newArray(size: Int): Array<EditGarviVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedGarviVo)
    }
}
