/*
 * Carries a novelty id and a show time through a Parcel. writeToParcel writes both longs, and the
 * nested creator, exposed as the static CREATOR field, reads them back to rebuild the object.
 */
package live.boosty.presentation.mainnews

import android.os.Parcel
import android.os.Parcelable

data class ReadMainNewsArgs(val noveltyId: Long, val showTime: Long) : Parcelable {

    class ParcelCreator : Parcelable.Creator<ReadMainNewsArgs> {
        override fun createFromParcel(source: Parcel): ReadMainNewsArgs {
            // The reads must follow the write order, noveltyId then showTime, or the two values
            // come back swapped.
            return ReadMainNewsArgs(
                noveltyId = source.readLong(),
                showTime = source.readLong()
            )
        }

        override fun newArray(size: Int): Array<ReadMainNewsArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(noveltyId)
        dest.writeLong(showTime)
    }
}
