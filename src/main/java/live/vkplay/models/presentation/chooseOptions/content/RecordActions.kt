/*
 * Holds the actions on a single record. Delete parcels its recordId as one long and is rebuilt
 * from that long.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcel
import android.os.Parcelable

sealed class RecordActions : OptionActions() {
    /**
     * Unlike the singleton actions, this writes real data and no marker int.
     */
    data class Delete(val recordId: Long) : RecordActions(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(recordId)

        override fun describeContents(): Int = 0

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Delete> = object : Parcelable.Creator<Delete> {
                // Reads exactly the one long that writeToParcel wrote.
                override fun createFromParcel(source: Parcel): Delete = Delete(recordId = source.readLong())

                override fun newArray(size: Int): Array<Delete?> = arrayOfNulls(size)
            }
        }
    }
}
