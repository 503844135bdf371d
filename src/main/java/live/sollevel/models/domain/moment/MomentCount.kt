/*
 * Holds the view and like totals of a moment and parcels them as two Longs, views first.
 * MomentCountCreator reads them back in that same order.
 */
package live.sollevel.models.domain.moment

import android.os.Parcel
import android.os.Parcelable

data class MomentCount(
    val views: Long,
    val likes: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentCount> = MomentCountCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(views)
        parcel.writeLong(likes)
    }

    class MomentCountCreator : Parcelable.Creator<MomentCount> {
        /**
         * Moment calls this creator partway through its own parcel, so it must consume exactly two
         * Longs.
         */
        override fun createFromParcel(parcel: Parcel): MomentCount {
            return MomentCount(
                views = parcel.readLong(),
                likes = parcel.readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MomentCount>(size)
    }
}
