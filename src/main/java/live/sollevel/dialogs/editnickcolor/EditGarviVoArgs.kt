/*
 * Carries the selected Int into the edit fragment as a Parcelable argument, parcelled as a single
 * Int.
 */
package live.sollevel.dialogs.editnickcolor

import android.os.Parcel
import android.os.Parcelable

data class EditGarviVoArgs(
    val selectedGarviVo: Int
): Parcelable {
    companion object CREATOR: Parcelable.Creator<EditGarviVoArgs> {
        override fun createFromParcel(source: Parcel): EditGarviVoArgs {
            // Reads the one Int that writeToParcel writes; adding a field to only one side would
            // shift every later read.
            return EditGarviVoArgs(source.readInt())
        }

        override fun newArray(size: Int): Array<EditGarviVoArgs?> {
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
