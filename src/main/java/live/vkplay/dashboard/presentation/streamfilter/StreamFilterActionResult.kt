/*
 * Carries the outcome of the stream filter sheet through a Parcel: Select holds the chosen
 * StreamFilterType, and Cancel carries nothing beyond a marker int.
 */
package live.vkplay.dashboard.presentation.streamfilter

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.dashboard.StreamFilterType

sealed class StreamFilterActionResult : Parcelable {
    data class Select(val type: StreamFilterType) : StreamFilterActionResult() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<Select> {
            /**
             * The type travels as its enum constant name. A null string fails at the !!, and a
             * name with no matching constant makes valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = Select(StreamFilterType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Select?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Cancel : StreamFilterActionResult() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cancel> {
            // Reads the marker int and returns the singleton, so Cancel stays comparable by
            // identity.
            override fun createFromParcel(parcel: Parcel) = Cancel.apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Cancel>(size)
        }
    }

}
