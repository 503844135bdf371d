/*
 * Wraps one channel URL, read from the JSON key "blogUrl", and lets it travel in a Parcel as a
 * single string.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ChannelUrlDto(
    @Json(name = "blogUrl") val channelUrl: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run { writeString(channelUrl) }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelUrlDto> =
            object : Parcelable.Creator<ChannelUrlDto> {
                // Reads back the one string written by writeToParcel; the !! throws if the parcel
                // holds null at that position.
                override fun createFromParcel(parcel: Parcel) = ChannelUrlDto(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ChannelUrlDto>(size)
            }
    }
}
