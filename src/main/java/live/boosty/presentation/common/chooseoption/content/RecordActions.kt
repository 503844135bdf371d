/*
 * Record-specific option identifiers: Delete carries the id of the record it targets and parcels
 * it as one long.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

sealed class RecordActions : OptionActions() {
    data class Delete(val recordId: Long) : RecordActions() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // recordId is the only field written, and createFromParcel reads it back with
            // readLong.
            out.writeLong(recordId)
        }

        companion object CREATOR : Parcelable.Creator<Delete> {
            override fun createFromParcel(parcel: Parcel): Delete =
                Delete(parcel.readLong())

            override fun newArray(size: Int): Array<Delete?> = arrayOfNulls(size)
        }
    }
}
