/*
 * Sealed parent of Record and of ViewAll, a singleton entry. Every subtype is Parcelable.
 */
package live.sollevel.models.domain.record

import android.os.Parcel
import android.os.Parcelable

sealed class RecordBlock : Parcelable {

    object ViewAll : RecordBlock() {

        @JvmField
        val CREATOR: Parcelable.Creator<ViewAll> = object : Parcelable.Creator<ViewAll> {

            override fun createFromParcel(source: Parcel): ViewAll {
                // Consumes the int written by writeToParcel so the parcel position stays aligned,
                // then returns the single instance.
                source.readInt()
                return ViewAll
            }

            override fun newArray(size: Int): Array<ViewAll?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
