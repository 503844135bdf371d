/*
 * Holds a category as shown on the dashboard, parcels it field by field and converts it to a
 * Category. Its PlaybackInfo members map onto its own data: positionMillis is the viewer count and
 * isEnabled is the paid-stream flag.
 */
package live.sollevel.models.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.playback.PlaybackInfo
import live.sollevel.models.domain.category.Category

data class DashboardCategory(
    val id: Long,
    val serverId: String,
    val title: String,
    val viewersCount: Long,
    override val coverUrl: String,
    val paidStream: Boolean,
    val isFollowed: Boolean,
    val isHidden: Boolean
) : Parcelable, PlaybackInfo {

    override val positionMillis: Long
        get() = viewersCount

    override val isEnabled: Boolean
        get() = paidStream

    companion object CREATOR : Parcelable.Creator<DashboardCategory> {
        /**
         * The read order must match writeToParcel exactly: id, serverId, title, viewersCount and
         * coverUrl, then the three booleans as ints where nonzero means true.
         */
        override fun createFromParcel(parcel: Parcel) = DashboardCategory(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<DashboardCategory>(size)
    }

    /**
     * Fields are passed positionally in declaration order, with "" as the ninth argument.
     */
    fun toCategory() = Category(id, serverId, title, viewersCount, coverUrl, paidStream, isFollowed, isHidden, "")

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 so the CREATOR can restore them with a nonzero check.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(serverId)
        out.writeString(title)
        out.writeLong(viewersCount)
        out.writeString(coverUrl)
        out.writeInt(if (paidStream) 1 else 0)
        out.writeInt(if (isFollowed) 1 else 0)
        out.writeInt(if (isHidden) 1 else 0)
    }
}
