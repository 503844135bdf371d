/*
 * Holds view and like totals as longs. It maps to JSON through Moshi and travels between Android
 * components as a Parcelable.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordCountDto(
    @Json(name = "views") val views: Long,
    @Json(name = "likes") val likes: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * views is written before likes, and createFromParcel reads the two values in that same order.
     * Swapping either side would exchange the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(views)
        writeLong(likes)
    }

    class ParcelCreator : Parcelable.Creator<RecordCountDto> {
        override fun createFromParcel(`in`: Parcel) = RecordCountDto(
            views = `in`.readLong(),
            likes = `in`.readLong(),
        )

        override fun newArray(size: Int) = Array<RecordCountDto?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordCountDto> = ParcelCreator()
    }
}
