/*
 * Carries view and like counts, read from "views" and "likes", and writes them to a Parcel as two
 * longs. createFromParcel must read them back in the same order, views first, or the two values
 * swap.
 */
package live.sollevel.models.data.moments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentCountDto(
    @Json(name = "views") val views: Long,
    @Json(name = "likes") val likes: Long,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(views)
        out.writeLong(likes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MomentCountDto> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MomentCountDto> {
        override fun newArray(size: Int): Array<MomentCountDto?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MomentCountDto {
            return MomentCountDto(
                views = parcel.readLong(),
                likes = parcel.readLong(),
            )
        }
    }
}
