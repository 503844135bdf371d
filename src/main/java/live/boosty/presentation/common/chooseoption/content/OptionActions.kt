/*
 * Roots the hierarchy of parcelable option identifiers and adds a data-less Cancel singleton.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

sealed class OptionActions : Parcelable {
    object Cancel : OptionActions() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = CancelCreator

        override fun describeContents(): Int = 0

        /**
         * Cancel has no data, so a placeholder int is written; its creator reads and discards it
         * and returns the same object, so identity survives unparceling.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        private object CancelCreator : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel): Cancel {
                parcel.readInt()

                return Cancel
            }

            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }
    }
}
