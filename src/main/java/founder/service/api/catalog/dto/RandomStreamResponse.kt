/*
 * Holds a stream URL returned by the server. It is read from JSON through Moshi and can be passed
 * between Android components as a Parcelable.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomStreamResponse(
    @Json(name = "url") val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the URL is written, and createFromParcel must read the fields back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
    }

    class ParcelCreator : Parcelable.Creator<RandomStreamResponse> {
        /**
         * readString() is asserted non-null with !!, so a parcel without a string at this position
         * throws.
         */
        override fun createFromParcel(`in`: Parcel) = RandomStreamResponse(
            url = `in`.readString()!!,
        )

        override fun newArray(size: Int) = Array<RandomStreamResponse?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RandomStreamResponse> = ParcelCreator()
    }
}
